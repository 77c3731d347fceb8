/*
 * Lays out a 12dp top spacer and then a row holding a square copy box and a wide action button,
 * both colored from the current theme. The copy box's click handler is a CopyToClipBoardAction
 * built from 15, the context and the current settings. The button's handler is a ClickActions
 * wrapping the float state, the text-change callback, the settings and the generation callback.
 */
package app.dialog

import actions.CopyToClipBoardAction
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors
import com.mirator.drawai.R
import state.HomeScreenSettings
import ui.ClickActions

@Composable
fun AnimatedVisibilityScope.PromptGeneratorDialogContent(
    promptText: MutableState<Float>,
    onPromptTextChanged: (String) -> Unit,
    currentSettings: HomeScreenSettings,
    onGeneration: (() -> Unit),
    context: Context
) {
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The same 13dp corner radius drives the clip, which bounds the click ripple, and the
            // border, so the outline and the touch region match. Its CopyToClipBoardAction is not
            // remembered, so a new one is built on every recomposition.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .border(
                        2.dp,
                        ThemeColors.current().accent,
                        RoundedCornerShape(13.dp)
                    )
                    .clickable(
                        onClick = CopyToClipBoardAction(15, context, currentSettings)
                    )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    tint = ThemeColors.current().accent
                )
            }
            // The 10dp spacer separates the box from the button, whose fillMaxWidth then takes the
            // remaining row width.
            Spacer(modifier = Modifier.width(10.dp))
            Button(
                onClick = remember(promptText, onPromptTextChanged, currentSettings, onGeneration) {
                    ClickActions(
                        promptText,
                        onPromptTextChanged,
                        currentSettings,
                        onGeneration
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemeColors.current().buttonContainer
                ),
                content = drawerItemContent
            )
        }
    }
}
