/*
 * Builds a clickable modifier whose clicks are not run directly but emitted as lambdas into a
 * remembered shared flow. A LaunchedEffect collects that flow through throttleFirst(100L) and runs
 * each lambda. clickableSingle attaches inspector data only when debug inspection is enabled.
 */
package app.image

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// Like clickable, but clicks are passed through a MultipleEventsCutter so quick repeats are dropped
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        ClickableInspectorLambda(enabled, onClickLabel, role, onClick)
    } else {
        NoInspectorInfo
    },
) {
    multipleEventsCutter { manager ->
        Modifier.clickable(
            indication = LocalIndication.current,
            interactionSource = remember { MutableInteractionSource() },
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
        ) {
            // tryEmit never suspends: with no replay, one extra slot and DROP_OLDEST, a new click
            // replaces one still waiting.
            manager.events.tryEmit { onClick() }
        }
    }
}

@Composable
fun multipleEventsCutter(content: @Composable (MultipleEventsCutter) -> Modifier): Modifier {
    val events = remember {
        MutableSharedFlow<() -> Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    }
    val result = content(MultipleEventsCutter(events))
    // Keyed on true, a single collector starts once and runs while this stays in composition.
    LaunchedEffect(true) {
        events
            .throttleFirst(100L)
            .collect { event ->
                event()
            }
    }
    return result
}
