/*
 * Edits a snapshot list of tags: kind 0 only removes the tag, and any other kind toggles it.
 */
package app.tags.sheet

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class TagToggleAction(
    private val tags: SnapshotStateList<String>,
    private val tag: String,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                tags.remove(tag)
            }

            else -> {
                // The remove call deletes only the first matching entry, so a duplicated tag stays
                // in the list once.
                if (!tags.contains(tag)) tags.add(tag) else tags.remove(tag)
            }
        }
    }
}
