package model

/**
 * A folder of the device's media store: its name, its path, the newest file as cover, and its
 * items newest first.
 */
data class Album(
    val bucketName: String,
    val bucketPath: String,
    val thumb: String,
) {
    val items: MutableList<Item> = mutableListOf()
}
