package app.result

import app.result3.SelectedImage

/** The position of the selected collection in the shared view model's list. */
val SelectedImage.index: Int get() = collectionIndex
