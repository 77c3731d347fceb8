/*
 * Binds a fixed index to a click callback, so invoking it passes the index either raw or wrapped
 * in a dialog or aspect-ratio event chosen by kind.
 */
package app.drasaria

import app.dialogs.InspirationDialog
import app.texttoimage.home.SelectAspectRatio
import kotlin.jvm.internal.Lambda

class IndexedClickLambda(
    private val index: Int,
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = invokeKind()

    fun invokeKind() {
        when (kind) {
            0 -> callback(ShowDialog(InspirationDialog(index)))
            1 -> callback(index)
            2 -> callback(SelectAspectRatio(index))
            3 -> callback(app.texttoimage.home.ShowDialog(InspirationDialog(index)))
            4 -> callback(index)
            else -> callback(app.fenbetix.home.ShowDialog(InspirationDialog(index)))
        }
    }
}
