package app.sheet.ui

import imagetype.SaveImageType

/**
 * One shared instance that ignores the given type.
 */
object UnitSingletonLambda : (SaveImageType) -> Unit {
    // No-op callback.
    override fun invoke(it: SaveImageType) {
    }
}
