/*
 * Lays out a 40 dp high, full-width row with a back arrow icon, an 18 dp gap and the search input
 * field. The field receives searchQuery and onQueryUpdate, so the query value is held by the
 * caller. The lambda passed to J calls onBackPress and then resets the query through the same
 * onQueryUpdate.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.inputfields.SimpleInputField
import app.ui.systembars.appColors
import com.bumptech.glide.J
import com.mirator.drawai.R

@Composable
fun SearchHeader(
    searchQuery: String,
    onQueryUpdate: (String) -> Unit,
    onBackPress: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = 19.28.dp,
            end = 16.dp,
        ).height(40.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.back_arrow_icon),
            contentDescription = "Back Arrow",
            modifier = Modifier.size(14.dp).J {
                onBackPress()
                // This runs after onBackPress has returned, so the query is still set while the
                // back handler runs.
                onQueryUpdate("")
            },
            tint = MaterialTheme.appColors.iconTint,
        )

        Spacer(Modifier.width(18.dp))

        SimpleInputField(
            searchQuery,
            onQueryUpdate,
            modifier = Modifier.height(40.dp),
        )
    }
}
