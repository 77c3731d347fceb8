/*
 * Holds a value in Compose state; both properties share one MutableState.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateHolder(val value: Any?) {
    val valueState: MutableState<Any?> = mutableStateOf(value)
    val currentState: MutableState<Any?> = valueState
}
