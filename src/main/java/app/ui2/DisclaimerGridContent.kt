/*
 * Provides two function objects for grid and selector screens. DisclaimerGridContent stores its
 * target, callback and state untyped and casts them according to kind when invoked. Each
 * construction must therefore pair a kind with arguments of the types that branch expects, or the
 * cast throws. SelectorGridContent fills a LazyGridScope with ListSelectorItem entries.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.imagegen.GeneratedImage
import app.imagegen.ImageModel
import app.imagegen.Style
import app.drasaria.ListSelectorItem
import app.melbera.crop.CropAspectRatio

// One click handler shared by several screens; kind selects which action runs.
class DisclaimerGridContent private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val callback: Any,
    private val state: Any,
) : () -> Unit {

    constructor(
        target: Any?,
        flag: Boolean,
        callback: () -> Unit,
        state: Function<*>,
        kind: Int,
    ) : this(kind, target, flag, callback, state)

    /**
     * Fixes kind to 4 and stores dialogVisible as callback and paramEntry as state, which is the
     * layout the else branch reads.
     */
    constructor(
        flag: Boolean,
        target: (CropAspectRatio) -> Unit,
        paramEntry: Pair<*, *>,
        dialogVisible: MutableState<Boolean>,
    ) : this(4, target, flag, dialogVisible, paramEntry)

    override fun invoke() {
        when (kind) {
            // With flag false, only state runs. With flag true, callback runs only for a non-null
            // image that is not face-fixed; otherwise nothing happens.
            3 -> {
                val imageSetEntry = target as GeneratedImage?
                if (imageSetEntry == null || imageSetEntry.isFaceFixed || !flag) {
                    if (!flag) {
                        (state as () -> Unit)()
                    }
                } else {
                    (callback as () -> Unit)()
                }
            }

            1 -> {
                val style = target as ImageModel
                // isPremium == true treats null as not premium, so only a premium model with flag
                // false goes to callback.
                if (style.isPremium == true && !flag) {
                    (callback as () -> Unit)()
                } else {
                    (state as (ImageModel) -> Unit)(style)
                }
            }

            2 -> {
                val imageModel = target as Style
                if (imageModel.isPremium == true && !flag) {
                    (callback as () -> Unit)()
                } else {
                    (state as (Style) -> Unit)(imageModel)
                }
            }

            else -> {
                // Pair(16, 9) becomes "16:9": with flag set, target receives
                // CropAspectRatio("16:9"); without it, dialogVisible turns true, while Pair(1, 1)
                // does nothing.
                val paramEntry = state as Pair<*, *>
                if (flag) {
                    (target as (CropAspectRatio) -> Unit)(CropAspectRatio("${paramEntry.first}:${paramEntry.second}"))
                } else if ("${paramEntry.first}:${paramEntry.second}" != "1:1") {
                    // Any ratio other than square asks for confirmation first
                    (callback as MutableState<Boolean>).value = true
                }
            }
        }
    }
}

class SelectorGridContent(
    private val items: List<Any?>?,
    private val selectedIndex: Int?,
    private val enabled: Boolean,
    private val onItemClick: (Any?) -> Unit,
    private val onAction: () -> Unit,
) : (LazyGridScope) -> Unit {
    /**
     * A null item list yields an empty grid.
     */
    override fun invoke(scope: LazyGridScope) {
        val list = items ?: emptyList()
        scope.items(list) { item ->
            ListSelectorItem(item, selectedIndex, enabled, onItemClick, onAction)
        }
    }
}
