package app.sheet.ui

/**
 * One option of the download sheet: its label and whether it is kept for premium users.
 */
open class DownloadType(val title: String, val requiresPremium: Boolean) {
    val isPremium: Boolean
        get() = requiresPremium
}

/** Saves the image itself. */
object ImageDownloadType : DownloadType("Image", false)

/** Saves to a folder on the device. */
object LocalDownloadType : DownloadType("Local folder", false)
