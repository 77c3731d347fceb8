/*
 * Zero-argument action that passes the stored Style to the callback on every call.
 */
package app.ui2

import app.imagegen.Style

internal class SheetActionRunner(private val callback: (Style) -> Unit, private val sheetData: Style, private val mode: Int) : (() -> Unit) {
    override fun invoke() {
        callback(sheetData)
    }
}
