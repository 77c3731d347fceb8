/*
 * Provides one shared SaveImageType callback that ignores its argument.
 */
package app.sheet.ui

import app.imagegen.SaveImageType

object UnitSingletonLambda : (SaveImageType) -> Unit {
    // No-op callback.
    override fun invoke(it: SaveImageType) {
    }
}
