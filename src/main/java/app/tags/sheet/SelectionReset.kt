/*
 * Passes the selected items to onSelect, then calls onDismiss, then clears the list.
 */
package app.tags.sheet

import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectionReset<T>(val onSelect:(List<T>)->Unit,val items: SnapshotStateList<T>,val onDismiss:()->Unit) : ()->Unit {override fun invoke() { onSelect(items)
    onDismiss()
    items.clear() } }
