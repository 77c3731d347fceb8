package state

import java.io.File

/**
 * What the app-wide view model holds: the picked file, a text, whether loading is on, and the
 * picture shown when no file was picked (a demo picture of the prompt generator).
 */
data class GlobalState(
    val file: File? = null,
    val text: String? = null,
    val loading: Boolean = false,
    val prompt: Any? = null,
) {
    /** The picture picked for the prompt generator. */
    val imageFile: File? get() = file

    /** A picture was picked and its prompt is to be shown. */
    val showResult: Boolean get() = loading
}
