/*
 * A shared no-op handler for clicks on pinned items.
 */
package app.ui2

import app.result3.AdvancePinnedItems

object EmptyItemClickLambda : Function1<AdvancePinnedItems, Unit> {
    override fun invoke(p1: AdvancePinnedItems) {}
}
