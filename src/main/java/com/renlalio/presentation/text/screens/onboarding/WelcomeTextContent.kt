/*
 * Provides the content lambda for an AnimatedVisibilityScope that shows the welcome string in
 * bold, centred across the full width, in the theme's title colour, at 34 sp with a 42 sp line
 * height.
 */
package com.renlalio.presentation.text.screens.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

val WelcomeTextContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    CustomTexts.boldText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.welcome_to_imagine),
        textAlign = TextAlign.Center,
        color = ThemeColors.colors(MaterialTheme).titleColor,
        fontSize = 34.sp,
        lineHeight = 42.sp
    )
}
