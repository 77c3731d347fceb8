/*
 * Builds the content lambda for an AnimatedVisibilityScope that draws a fixed 315 by 48 dp
 * continue button, with the get-started string as its label.
 */
package com.renlalio.presentation.text.screens.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.CustomButtons
import com.mirator.drawai.R

fun GetStartedButtonContent(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    CustomButtons.simpleContinueButton(
        modifier = Modifier
            .height(48.dp)
            .width(315.dp),
        dynamicText = true,
        hasBackgroundColor = false,
        text = stringResource(R.string.get_started),
        onClick = remember(onClick) { { onClick() } }
    )
}
