package app.collection

/** DownloadQueue's binding type under the name its file uses. */
typealias PreviewEffect = app.config.RepositoryBinding
