package app.ui.components

import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits briefly, then clears the flag and reports the slider's current value.
suspend fun sliderDelayedUpdate(
    onValueChange: (Float) -> Unit,
    sliderState: SliderState,
    isActive: MutableState<Boolean>
) {
    // The value is read after the 50 ms pause, so it reflects the slider's latest position.
    delay(50L)
    isActive.value = false
    onValueChange(sliderState.value)
}
