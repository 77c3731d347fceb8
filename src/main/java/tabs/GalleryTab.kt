package tabs

/** The tabs of the avatar gallery; it opens on the default one. */
enum class GalleryTab { DEFAULT }
