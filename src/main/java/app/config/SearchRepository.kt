package app.config

import app.imagegen.Inspirations

/** Inspirations (prompt, seed and style examples) from the remote config. */
class SearchRepository(private val loader: InspirationsLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend fun inspirations(): List<Inspirations> = (loader as suspend () -> Any?)() as List<Inspirations>
}
