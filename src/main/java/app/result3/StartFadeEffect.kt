/*
 * Either starts a delayed fade of an alpha value to zero or puts it straight back to full opacity,
 * depending on `animate`.
 */
package app.result3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun StartFadeEffect(
    animate: Boolean,
    scope: CoroutineScope,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    onFinished: () -> Unit,
) {
    // The fade runs in a coroutine launched on `scope`, so this returns at once. onFinished is
    // called only after the fade ends, never on the snap branch.
    if (animate) {
        scope.launch {
            delay(1500) // Wait before starting the fade-out
            alphaAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
            )
            onFinished()
        }
    } else {
        // The snap back to 1 takes effect immediately, with no animation.
        alphaAnimatable.snapTo(1f)
    }
}
