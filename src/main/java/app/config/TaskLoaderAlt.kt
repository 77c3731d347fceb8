package app.config

import ad.webview.TaskDelegate

/** Runs the graph's background tasks through [delegate] on the IO dispatcher it was given. */
class TaskLoaderAlt(@JvmField val delegate: TaskDelegate)
