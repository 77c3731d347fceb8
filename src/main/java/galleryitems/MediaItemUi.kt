package galleryitems

import model.Item

/** A picture cell of the batch gallery grid. */
class MediaItemUi(@JvmField val media: Item)
