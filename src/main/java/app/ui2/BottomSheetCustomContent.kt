/*
 * Draws the header of a bottom sheet inside an animated-visibility block: a fading arrow on the
 * left, an optional icon and label in the center, an optional icon on the right, then a fixed gap.
 * The class holds all inputs from construction and renders them when invoked as a composable. Both
 * side icons fade with the shared progress value. The left arrow's tap handling is built from the
 * coroutine scope, sheet state and dismiss callback, while the right icon only sets the shared
 * visible flag to false.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * Both states belong to the caller; here progress is only read, and visibleState is only written,
 * by the right icon.
 */
class BottomSheetCustomContent(
    private val enabled: Boolean,
    private val progress: androidx.compose.runtime.MutableFloatState,
    private val endIconRes: Int?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: androidx.compose.material3.SheetState,
    private val onDismiss: () -> Unit,
    private val startIconRes: Int?,
    private val label: String?,
    private val flags: Int,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The theme object is taken once, so ThemeColors.colors can pick the tints for both icons
        // and the label from it.
        val theme = MaterialTheme
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            ) {
                // Opacity is 1 minus progress while enabled: progress 0.25 gives 0.75, and
                // progress 1 makes the arrow invisible; when disabled it is fully transparent. A
                // width of 22dp plus 19.28dp padding on each side makes the box about 60.56dp wide
                // and 16dp tall. It is turned 180 degrees and pinned to the left middle. The
                // modifier and a DisclaimerActionHandler built from scope, enabled, sheetState and
                // onDismiss are passed to com.bumptech.glide.f_2.clickableWithoutRipple.
                Icon(
                    painter = painterResource(R.drawable.arrow_upward),
                    contentDescription = "Close Bottom Sheet",
                    modifier = com.bumptech.glide.f_2.clickableWithoutRipple(
                        Modifier
                            .alpha(if (enabled) 1 - progress.floatValue else 0f)
                            .padding(horizontal = 19.28.dp, vertical = 3.dp)
                            .width(22.dp)
                            .height(10.dp)
                            .rotate(180f)
                            .align(Alignment.CenterStart),
                        DisclaimerActionHandler(scope, enabled, sheetState, onDismiss)
                    ),
                    tint = ThemeColors.colors(theme).closeIconTint
                )

                // The title group is pinned top center; the label keeps its 8dp start padding even
                // when no start icon is drawn.
                Row(
                    modifier = Modifier.align(Alignment.TopCenter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    if (startIconRes != null) {
                        Icon(
                            painter = painterResource(startIconRes),
                            contentDescription = "Advance Settings",
                            modifier = Modifier.size(13.dp),
                            tint = ThemeColors.colors(theme).headerContent
                        )
                    }
                    if (label != null) {
                        CustomTexts.semiBoldText(
                            color = ThemeColors.colors(theme).headerContent,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(start = 8.dp),
                            text = label
                        )
                    }
                }

                // Drawn only when a resource is given, with the same fade rule as the left arrow
                // and a 20 by 20dp size plus padding. remember keyed on visibleState keeps one
                // lambda across recompositions and makes a new one only when a different state
                // object is passed.
                if (endIconRes != null) {
                    Icon(
                        painter = painterResource(endIconRes),
                        contentDescription = "Close Bottom Sheet",
                        modifier = com.bumptech.glide.f_2.clickableWithoutRipple(
                            Modifier
                                .alpha(if (enabled) 1 - progress.floatValue else 0f)
                                .padding(horizontal = 19.28.dp, vertical = 3.dp)
                                .width(20.dp)
                                .height(20.dp)
                                .align(Alignment.CenterEnd),
                            remember(visibleState) { { visibleState.value = false } }
                        ),
                        tint = ThemeColors.colors(theme).closeIconTint
                    )
                }
            }
            // The padding on this otherwise empty spacer leaves 15.25dp of blank height below the
            // header.
            Spacer(modifier = Modifier
                .padding(top = 15.25.dp)
                .fillMaxWidth())
        }
    }
}
