/*
 * Waits 800 ms, then animates alpha down to 0 over 1300 ms with linear easing, then calls
 * onFinished. If the coroutine is cancelled first, onFinished is never called.
 */
package batchresult

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class FadeInAnimation(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit
) {
    suspend fun run() {
        delay(800)
        alphaAnimatable.animateTo(0f, tween(1300, 0, LinearEasing))
        onFinished()
    }
}
