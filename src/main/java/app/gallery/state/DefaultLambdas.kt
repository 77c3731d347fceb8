package app.gallery.state

/** Base of the concrete gallery events (ClearSelection, EnhanceSuccess, ...). */
abstract class DefaultLambdas : GalleryEvent()
