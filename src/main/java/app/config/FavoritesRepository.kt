package app.config

import app.braveno.FavStylesRepository
import app.braveno.FavouriteStyle
import app.imagegen.Style

/** Marks the styles the user keeps as favourites (stored as in KeyStore: same id and name). */
class FavoritesRepository(private val store: FavStylesRepository) {
    fun markFavourites(styles: List<Style>): List<Style> {
        val saved = store.preference.get().map { store.json.decodeFromString(FavouriteStyle.serializer(), it) }
        return styles.map { style ->
            val favourite = saved.any { it.id == style.incrementalId && it.name == style.name }
            if (favourite == style.isFavourite) style else Style.copy(style, favourite, style.createdAt, 0xFF)
        }
    }
}
