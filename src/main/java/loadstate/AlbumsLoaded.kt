package loadstate

import app.result2.StateBase
import model.Album

/** The albums read from the media store, keyed by folder name. */
data class AlbumsLoaded(val albums: Map<String, Album>) : StateBase()
