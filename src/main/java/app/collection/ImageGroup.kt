package app.collection

/** A download request of DownloadQueue: one collection's pictures (Collection2) or several collections (Session). */
abstract class ImageGroup
