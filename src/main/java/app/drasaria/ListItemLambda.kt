/*
 * Turns an index into itemContent(index, items[index]); kind changes nothing, and an index outside
 * items throws.
 */
package app.drasaria

import kotlin.jvm.internal.Lambda

class ListItemLambda(
    private val items: List<Any?>,
    private val kind: Int,
    private val itemContent: (Int, Any?) -> Any?
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        val index = p1
        when (kind) {
            else -> return itemContent(index, items[index])
        }
    }
}
