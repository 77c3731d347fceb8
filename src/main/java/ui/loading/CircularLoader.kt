/*
 * Centres an indeterminate spinner, tinted with the theme's primary colour, over all the space its
 * parent gives.
 */
package ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.systembars.themeColors

/** A spinner centred over the whole screen while work runs. */
@Composable
fun CircularLoader() {
    // fillMaxSize lets the centring use the whole parent area, not the spinner's own size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.themeColors.primary)
    }
}
