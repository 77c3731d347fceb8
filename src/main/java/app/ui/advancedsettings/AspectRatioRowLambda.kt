/*
 * Supplies a LazyListScope builder that lays out the aspect-ratio pills. The row itself comes from
 * whoever invokes it, and a tap only reports an index, leaving the selection to the caller's
 * state.
 */
package app.ui.advancedsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts

/**
 * The aspect-ratio row of the advanced settings: one pill per ratio of options ("16:9" ...), the
 * one at selectedOption marked; a tap hands its index to onOptionSelect.
 */
class AspectRatioRowLambda(
    private val selectedOption: Int,
    private val changedFlags: Int,
    private val kind: Int,
    private val options: List<String>,
    private val onOptionSelect: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // There is one item per option index. With options ["1:1", "16:9"] and selectedOption 1,
        // only "16:9" gets the selected colours; an index outside the list marks none.
        scope.items(options.size) { index ->
            val selected = index == selectedOption
            val colors = ThemeColors.colors(MaterialTheme)
            // RoundedCornerShape(100) is a percentage, giving fully round ends. The clip comes
            // before background and clickable, so both the fill and the tap ripple keep the pill
            // shape.
            CustomTexts.semiBoldText(
                text = options[index],
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(100))
                    .background(if (selected) colors.selectedPillBackground else colors.pillBackground)
                    .clickable { onOptionSelect(index) }
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = if (selected) colors.selectedPillContent else colors.pillContent,
                fontSize = 14.sp,
            )
        }
    }
}
