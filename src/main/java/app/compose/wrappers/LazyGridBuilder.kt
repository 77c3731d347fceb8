package app.compose.wrappers

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import belrevan.BelreVan

class LazyGridBuilder(
    val variant: Int,
    val items: List<Any?>,
    val itemContent: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    constructor(items: List<Any?>, itemContent: Function1<Any?, Any?>) : this(0, items, itemContent)

    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                val scope = value as LazyGridScope
                scope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(
                        -797121406,
                        true,
                        GridItemContent(items as List<BelreVan>, itemContent as Function1<BelreVan, Unit>),
                    ),
                )
                Unit
            }
            else -> invoke((value as Number).toInt())
        }

    fun invoke(index: Int): Any? =
        itemContent(items[index])
}
