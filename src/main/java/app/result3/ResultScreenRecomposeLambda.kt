/*
 * Holds the arguments of one AspectRatioPill call so that it can be run again with a new Composer.
 * The instance is itself the (Composer, Int) function that does so.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.imagegen.AspectRatio

class ResultScreenRecomposeLambda(index: Int, selectedIndex: Int, aspectRatio: AspectRatio, onClick: () -> Unit,
                                  changedFlags: Int, defaultFlags: Int) :
    Function2<Composer, Int, Unit> {
    private val index: Int
    private val selectedIndex: Int
    private val aspectRatio: AspectRatio
    private val onClick: Function0<Unit>
    private val changedFlags: Int
    private val defaultFlags: Int

    init {
        this.index = index
        this.selectedIndex = selectedIndex
        this.aspectRatio = aspectRatio
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    // Runs the pill again with the force-recompose bit set
    override fun invoke(composer: Composer, num: Int) {
        // num is ignored. changedFlags gains bit 0 and goes through updateChangedFlags, while
        // defaultFlags is passed unchanged.
        AspectRatioPill(
            index, selectedIndex, aspectRatio, onClick, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
