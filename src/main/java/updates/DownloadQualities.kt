package updates

import app.sheet.ui.DownloadType

/** Download at the generated size. */
object StandardDownload : DownloadType("Standard", false)

/** Download enlarged to high quality (premium). */
object HdDownload : DownloadType("HD", true)

/** Download enlarged to the highest quality (premium). */
object UltraHdDownload : DownloadType("Ultra HD", true)
