package saving

import app.collection.ImageGroup

/** A request to save [content] into the gallery folder [folderName]. */
class SaveRequest(
    @JvmField val folderName: String,
    @JvmField val isFirstSave: Boolean,
    @JvmField val content: ImageGroup,
)
