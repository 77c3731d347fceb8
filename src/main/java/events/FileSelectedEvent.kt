package events

import java.io.File

/** A picture picked in the gallery, ready to be used as it is. */
open class FileSelectedEvent(@JvmField val file: File)
