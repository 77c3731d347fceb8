package app.config

import kotlinx.coroutines.CoroutineDispatcher

/** Runs the graph's background tasks on the IO dispatcher it was given. */
class TaskLoaderAlt(@JvmField val dispatcher: CoroutineDispatcher)
