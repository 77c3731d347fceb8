/*
 * Stores the arguments of UploadImageHomeCard (kind 0) or BottomSheetStyles (kind 1) in shared,
 * untyped slots so one class can replay either call. The two constructors give the same fields
 * different meanings: onPrimary is the primary click in kind 0 and the filter click in kind 1, and
 * onSecondary is the secondary click or the apply click. invoke casts each slot back to the type
 * its kind stored, so the casts depend on kind matching the constructor.
 */
package app.result3

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui2.BottomSheetStyles

// Restart lambda shared by two composables; kind selects which one is re-invoked.
class ContentLambda : (
    Composer,
    Int
) -> Unit {
    private val kind: Int
    private val onPrimary: Any?
    private val intArg: Int
    private val flag: Boolean
    private val onSecondary: Any?
    private val flags: Int
    private val extraFlags: Int
    /**
     * In kind 0, p0 to p3 hold the modifier, both bitmaps and the tertiary click; in kind 1 they
     * hold the value callback, the item callback, the items and the content padding.
     */
    private val p0: Any?
    private val p1: Any?
    private val p2: Any?
    private val p3: Any?

    constructor(
        modifier: Modifier?,
        firstBitmap: Bitmap?,
        secondBitmap: Bitmap?,
        onPrimary: (() -> Unit)?,
        onSecondary: (() -> Unit)?,
        onTertiary: (() -> Unit)?,
        flag: Boolean,
        intArg: Int,
        flags: Int,
        extraFlags: Int
    ) {
        this.kind = 0
        this.p0 = modifier
        this.p1 = firstBitmap
        this.p2 = secondBitmap
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
        this.p3 = onTertiary
        this.flag = flag
        this.intArg = intArg
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        onFilterClick: (() -> Unit)?,
        onValueChanged: ((Any?) -> Unit)?,
        onItemSelected: ((Any?) -> Unit)?,
        intArg: Int,
        items: List<*>?,
        flag: Boolean,
        onApplyClick: (() -> Unit)?,
        contentPadding: PaddingValues?,
        flags: Int,
        extraFlags: Int
    ) {
        this.kind = 1
        this.onPrimary = onFilterClick
        this.intArg = intArg
        this.flag = flag
        this.onSecondary = onApplyClick
        this.flags = flags
        this.extraFlags = extraFlags
        this.p0 = onValueChanged
        this.p1 = onItemSelected
        this.p2 = items
        this.p3 = contentPadding
    }

    /**
     * The incoming int is unused; flags ORed with 1 are passed through updateChangedFlags, so
     * flags 0 becomes updateChangedFlags(1), and extraFlags passes through unchanged.
     */
    override fun invoke(composer: Composer, it: Int) {
        when (kind) {
            0 -> UploadImageHomeCard(
                p0 as Modifier,
                p1 as Bitmap?,
                p2 as Bitmap?,
                onPrimary as (() -> Unit)?,
                onSecondary as (() -> Unit)?,
                p3 as (() -> Unit)?,
                flag,
                intArg,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )

            else -> BottomSheetStyles(
                onPrimary as (() -> Unit)?,
                p0 as ((Any?) -> Unit)?,
                p1 as ((Any?) -> Unit)?,
                intArg,
                p2 as List<*>?,
                flag,
                onSecondary as (() -> Unit)?,
                p3 as PaddingValues?,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags
            )
        }
    }
}
