package events

import java.io.File

/** A picture fetched or prepared for the gallery's caller, written to [file]. */
open class FileReadyEvent(@JvmField val file: File)
