package favourites

/** The favourite-styles store under the name KeyStore uses. */
typealias FavStyles = app.braveno.PreviewEffect
