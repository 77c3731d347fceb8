package app.gallery.state

/** Tells the screens that the generation state was reset. */
object ResetEvent : DefaultLambdas()
