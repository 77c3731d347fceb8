/*
 * Constraint block that pins a composable to the parent's top and places it between a reference's
 * end and the parent's end.
 */
package dialog.feedback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainAfterReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(reference.end)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the width span the whole gap between those two anchors, not the
        // content's own width.
        scope.width = Dimension.fillToConstraints
    }
}
