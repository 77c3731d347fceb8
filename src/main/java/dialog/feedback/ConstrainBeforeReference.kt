/*
 * Constraint block that pins a composable to the parent's top and places it between the parent's
 * start and a reference's start.
 */
package dialog.feedback

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBeforeReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        // The 8.dp margin keeps a gap between this element's end and the reference, so the two
        // never touch.
        scope.end.linkTo(reference.start, 8.dp)
        scope.width = Dimension.fillToConstraints
    }
}
