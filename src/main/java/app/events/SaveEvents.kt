package app.events

import events.ErrorEvent
import events.FileReadyEvent
import java.io.File

/** Steps of saving an online picture for the prompt generator. */
sealed interface SaveEvents {
    object Saving : SaveEvents

    class ImageSaved(file: File) : FileReadyEvent(file), SaveEvents

    class ImageSaveFailed : ErrorEvent("Error"), SaveEvents
}
