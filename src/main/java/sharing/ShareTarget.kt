package sharing

import android.net.Uri

/** A share button: the platform it sends to, numbered from 1 (see platforms.PlatformNames). */
class ShareTarget(@JvmField val platform: Int, @JvmField val icon: Int)

/** The picture to share. */
class SharedImage(@JvmField val uri: Uri)
