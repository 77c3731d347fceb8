package state

import java.io.File

/** What the app-wide view model holds: the picked file, a text, and whether loading is on. */
data class GlobalState(
    val file: File? = null,
    val text: String? = null,
    val loading: Boolean = false,
)
