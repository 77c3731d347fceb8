/*
 * Renders one removable tag chip from a list of tag strings, looking up the tag by its item index.
 * The chip shows the tag text and a cross icon. Tapping the icon runs a TagToggleAction in remove
 * mode against the shared snapshot list of selected tags, so every composable reading that list
 * recomposes after a removal.
 */
package app.tags.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.text.CustomTexts
import app.ui.systembars.ThemeColors

// Tag Item
internal class TagItemContent(
    private val tags: List<String>,
    private val selectedTags: SnapshotStateList<String>,
) {
    /**
     * Declared as an extension on LazyItemScope so it can be called from a lazy list's item
     * content lambda.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be valid for tags, or the lookup throws.
        val tag = tags[index]
        // The vertical padding is applied before the clip, so it leaves a gap outside the pill.
        // The border and background use the same surface colour inside the 100 dp rounded shape,
        // and the final padding spaces the content inside.
        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp).clip(RoundedCornerShape(100.dp))
                .border(
                    1.dp,
                    ThemeColors.colors(MaterialTheme).surfaceColor,
                    RoundedCornerShape(100.dp)
                )
                .background(ThemeColors.colors(MaterialTheme).surfaceColor)
                .padding(start = 12.dp, top = 10.dp, end = 14.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomTexts.Text(
                text = tag,
                color = ThemeColors.colors(MaterialTheme).textColor,
                fontSize = 14.sp,
            )
            // Keeps a fixed 6 dp gap between the tag text and the cross icon.
            Spacer(modifier = Modifier.width(6.dp))
            // Removes the tag from the selection
            Icon(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = "",
                tint = ThemeColors.colors(MaterialTheme).textColor,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        onClick = remember(selectedTags, tag) {
                            // Keyed on both the list and the tag, so reusing this slot for a
                            // different tag builds a fresh action. Kind 0 only removes the tag and
                            // never adds it back.
                            TagToggleAction(selectedTags, tag, 0)
                        })
            )
        }
    }
}
