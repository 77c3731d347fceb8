package app.savedscreen

import app.imagegen.GeneratedImage
import app.imagegen.ImagesCollection

/** The picture with its saved uri replaced; every other field kept (mask: all but 0x800). */
internal fun GeneratedImage.copy(imageUri: String): GeneratedImage =
    GeneratedImage.`copy$default`(this, null, null, false, false, false, false, false, false, imageUri, false, 0x3FFF and 0x800.inv())

/** A copy of the collection with every field kept, so a snapshot list sees a new element. */
internal fun ImagesCollection.copy(): ImagesCollection =
    ImagesCollection.copy(this, selectedImageIndex, selectedVariationIndex, 524287)
