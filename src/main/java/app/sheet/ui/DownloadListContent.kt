/*
 * Fills the lazy list with one unkeyed entry per element of items. Each entry is drawn by
 * DownloadItemContent, which receives the same items, flags, click handler and enabled values.
 */
package app.sheet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.config2.ConfigBlocks
import app.compose.wrappers.LazyGridBuilder

internal class DownloadListContent(
    private val items: List<Any?>,
    private val enabled: Boolean,
    private val onClick: Function1<DownloadType, Unit>,
    private val changedFlags: Int,
    private val enabledOnA: Boolean,
    private val enabledOnB: Boolean
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(obj: LazyListScope) {
        val lazyListScope = obj
        val contentType = ConfigBlocks.defaultContentType
        // The count is items.size, so every index handed to DownloadItemContent lies within items.
        lazyListScope.items(
            items.size,
            null,
            LazyGridBuilder(3, items, contentType),
            composableLambdaInstance(
                -632812321,
                true,
                DownloadItemContent(
                    items,
                    enabled,
                    onClick,
                    changedFlags,
                    enabledOnA,
                    enabledOnB
                )
            )
        )
    }
}
