package dialog

import com.bumptech.glide.e_2

/** The result screen's full-screen native ad dialog, shown before a save. */
object FullNativeAd : e_2()

/** The dialog states the result screen's save action names. */
object ProgressState {
    @JvmField
    val FULL_NATIVE: e_2 = FullNativeAd
}
