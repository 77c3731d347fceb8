package loadstate

import app.result2.StateBase

/** The album loader has started reading the media store. */
object AlbumsLoading : StateBase()
