/*
 * Draws a pair of rounded 48 dp thumbs-down and thumbs-up buttons side by side and reports taps
 * through two callbacks. It keeps no state: the two Boolean flags only pick the filled or plain
 * icon, so the caller must update them from the callbacks for a tap to show. Both flags may be
 * true together; nothing here rules that out.
 */
package app.result3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mirator.drawai.R
import theme.colors

@Composable
fun ThumbsUpDown2(
    modifier: Modifier,
    thumbsUpState: Boolean = false,
    thumbsDownState: Boolean = false,
    onThumbsDown: () -> Unit,
    onThumbsUp: () -> Unit
) {
    // Neither box is constrained to the parent; each is linked only to the other (end of
    // thumbs-down to start of thumbs-up and back), so they sit edge to edge with thumbs-down first
    // in reading order.
    ConstraintLayout(modifier = modifier) {
        // Both boxes clip to 16 dp corners before clickable, so the press ripple stays inside the
        // rounded shape; only the height is fixed, so each box's width follows its icon.
        val (thumbsDownRef, thumbsUpRef) = createRefs()

        // Thumbs Down
        Box(
            modifier = Modifier.height(48.dp).clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colors.buttonBackground, RoundedCornerShape(16.dp))
                .clickable { onThumbsDown() }
                .constrainAs(thumbsDownRef) {
                    end.linkTo(thumbsUpRef.start)
                }
        ) {
            Image(
                painter = painterResource(
                    id = if (thumbsDownState) {
                        R.drawable.ic_thumbs_down_enabled
                    } else {
                        R.drawable.ic_thumbs_down
                    }
                ),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Thumbs Up
        Box(
            modifier = Modifier.height(48.dp).clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colors.buttonBackground, RoundedCornerShape(16.dp))
                .clickable { onThumbsUp() }
                .constrainAs(thumbsUpRef) {
                    start.linkTo(thumbsDownRef.end)
                }
        ) {
            Image(
                painter = painterResource(
                    id = if (thumbsUpState) {
                        // Same choice as for thumbs-down, driven by thumbsUpState.
                        R.drawable.ic_thumbs_up_enabled
                    } else {
                        R.drawable.ic_thumbs_up
                    }
                ),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
