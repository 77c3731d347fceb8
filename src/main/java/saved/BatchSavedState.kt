package saved

import android.net.Uri

/** State of the batch saved screen: the saved picture, shown and shared from [url]. */
data class BatchSavedState(val editedUri: Uri? = null) {
    val url: Uri? get() = editedUri
}
