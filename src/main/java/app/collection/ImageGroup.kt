package app.collection

/** A download request of DownloadQueue: one collection's pictures (CollectionDownload) or several collections (Session). */
abstract class ImageGroup
