package app.config

/** The type the graph binds the download queue to (app.collection.DownloadQueue implements it). */
interface RepositoryBinding
