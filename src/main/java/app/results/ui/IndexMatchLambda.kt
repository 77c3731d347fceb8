/*
 * Acts on one argument in a way fixed by kind. Kind 0 forwards a SelectedImage to the stored
 * callback and returns Unit. Any other kind returns whether the entry at the given index of the
 * target equals value.
 */
package app.results.ui

import app.result3.SelectedImage

class IndexMatchLambda(private val target: Any, private val value: Int, private val kind: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any): Any {
        if (kind == 0) {
            // Passes on the selection with its middle index replaced.
            val selected = argument as SelectedImage
            val callback = target as (SelectedImage) -> Unit
            callback.invoke(SelectedImage(selected.collectionIndex, value, selected.variationIndex))
            return Unit
        } else {
            return (target as gh.k_2).c[argument as Int] == value
        }
    }
}
