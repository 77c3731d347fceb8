package app.events

import events.FileSelectedEvent
import java.io.File

/** A picked picture, resized for the prompt generator and written to [file]. */
class PromptImageReady(file: File) : FileSelectedEvent(file)
