package app.splash.coroutines

/** What the poll loop emits once the progress has run to the end: the splash may go on. */
val PreviewEffect: Boolean = true
