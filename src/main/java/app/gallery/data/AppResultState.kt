package app.gallery.data

import app.result2.StateBase

/**
 * A load state of the gallery sources (loading, loaded, error); the type argument names what a
 * loaded state carries.
 */
typealias AppResultState<T> = StateBase
