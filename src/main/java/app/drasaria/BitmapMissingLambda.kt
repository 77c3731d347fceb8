/*
 * Calls the callback only when the captured bitmap is null, sending BitmapMissing for kind 0 and
 * Undo for every other kind; a non-null bitmap makes invoke do nothing.
 */
package app.drasaria

import android.graphics.Bitmap
import app.fenbetix.home.Undo
import kotlin.jvm.internal.Lambda

class BitmapMissingLambda(
    private val bitmap: Bitmap?,
    private val onMissing: (Any?) -> Unit,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit = run()

    fun run() {
        when (kind) {
            0 -> {
                if (bitmap == null) onMissing(BitmapMissing)
            }

            else -> {
                if (bitmap == null) onMissing(Undo.instance)
            }
        }
    }
}
