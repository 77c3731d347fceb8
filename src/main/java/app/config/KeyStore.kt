/*
 * Adds or removes a favourite style in a string-set preference, depending on kind. Kind 0 encodes
 * the style as FavouriteStyle JSON and adds it. Any other kind removes the stored entry whose
 * decoded id and name match. Each call reads the whole set, copies it into a mutable set, edits
 * the copy and writes it back.
 */
package app.config

import favourites.FavStyles
import app.braveno.FavStylesRepository
import app.braveno.FavouriteStyle
import app.imagegen.Style

internal class KeyStore(
    store: FavStylesRepository,
    private val kind: Int,
) : suspend (Style) -> Unit {
    private val store: FavStyles = store

    override suspend fun invoke(p1: Style) {
        val favourite = FavouriteStyle(p1.incrementalId, p1.createdAt, p1.name, p1.isPremium)
        val repository = store as FavStylesRepository
        val preference = repository.preference
        val values = preference.get().toMutableSet()
        when (kind) {
            0 -> {
                values.add(repository.json.encodeToString(FavouriteStyle.serializer(), favourite))
            }
            else -> {
                // Find the stored entry with the same id and name.
                val stored = values.firstOrNull {
                    val decoded = repository.json.decodeFromString(FavouriteStyle.serializer(), it)
                    decoded.id == favourite.id && decoded.name == favourite.name
                }
                // If nothing matches, stored is null and its toString is "null". The set is then
                // written back unchanged, unless it holds that exact string.
                values.remove(stored.toString())
            }
        }
        preference.set(values)
    }
}
