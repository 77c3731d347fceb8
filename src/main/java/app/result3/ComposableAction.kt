/*
 * Replays one of two composable calls with a new Composer: kind 0 calls NsfwErrorHome with the
 * stored modifier, and kind 1 calls ThemeColors.themedContent with the stored content. Each
 * constructor fills only the fields its kind reads and leaves the other nullable field null, so
 * the non-null assertions in invoke hold only because kind always matches the constructor used.
 */
package app.result3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.systembars.ThemeColors

class ComposableAction : (Composer, Int) -> Unit {
    private val kind: Int
    private val modifier: Modifier?
    private val flag: Boolean
    private val changed: Int
    private val extraFlags: Int
    private val content: ((Composer, Int) -> Unit)?

    constructor(
        modifier: Modifier?,
        flag: Boolean,
        changed: Int,
        extraFlags: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.flag = flag
        this.changed = changed
        this.extraFlags = extraFlags
        this.content = null
    }

    constructor(
        flag: Boolean,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        extraFlags: Int
    ) {
        this.kind = 1
        this.modifier = null
        this.flag = flag
        this.content = content
        this.changed = changed
        this.extraFlags = extraFlags
    }

    /**
     * The incoming int is ignored; the stored changed value ORed with 1 goes through
     * updateChangedFlags instead, so changed 4 becomes updateChangedFlags(5).
     */
    override fun invoke(composer: Composer, it: Int) {
        when (kind) {
            0 -> NsfwErrorHome(
                this.modifier!!,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                extraFlags
            )

            else -> ThemeColors.themedContent(
                flag,
                content!!,
                composer,
                updateChangedFlags(changed or 1),
                extraFlags
            )
        }
    }
}
