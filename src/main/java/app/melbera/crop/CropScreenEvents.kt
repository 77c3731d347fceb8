package app.melbera.crop

import android.net.Uri

/** What the crop screen tells the screen that opened it. */
sealed class Trigger {
    object OnBackPressed : Trigger()

    /** The crop was saved; the Uri is the saved JPEG. */
    data class BitmapCropSuccess(val uri: Uri) : Trigger()
}

/** The screen that opened the crop screen, as named by the route's comingFrom argument. */
enum class FromScreen { Crop, OldPhotos }

/** What the crop screen asks of its view model. */
sealed class PLCropAction {
    /** A ratio chip was tapped: (width, height), e.g. (16, 9). */
    data class SelectAspectRatio(val ratio: Pair<Int, Int>) : PLCropAction()
}
