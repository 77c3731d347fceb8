/*
 * A shared callback that takes a list of nullable items and ignores it.
 */
package app.ui2

import app.sheet.SheetImageItem

object ListConsumer : (List<SheetImageItem?>) -> Unit {
    override fun invoke(value: List<SheetImageItem?>) {
    }
}
