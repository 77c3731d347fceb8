/*
 * A full-size grey veil whose transparency pulses for as long as it stays in composition.
 */
package app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A pulsing veil over the whole area while work is running. */
@Composable
fun ShimmerView(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Alpha runs from 0.15 to 0.45 in 700 ms and back again, so one full pulse lasts 1.4 s and the
    // veil never becomes opaque.
    val alpha by transition.animateFloat(
        initialValue = 0.15f,
        targetValue = 0.45f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
        label = "shimmer alpha"
    )
    // Reading alpha here recomposes the box on every animation frame; fillMaxSize comes after the
    // caller's modifier, so any size given there still bounds it.
    Box(modifier.fillMaxSize().background(Color.Gray.copy(alpha = alpha)))
}
