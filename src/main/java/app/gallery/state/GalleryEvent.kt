package app.gallery.state

import app.result3.SelectedImage

/** One-off events the shared view model sends to the screens. */
abstract class GalleryEvent {
    companion object {
        @JvmStatic
        fun GenerateVariateSuccess(selectedImage: SelectedImage): GalleryEvent =
            app.gallery.state.GenerateVariateSuccess(selectedImage)
    }
}
