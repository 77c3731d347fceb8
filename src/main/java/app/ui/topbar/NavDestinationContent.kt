/*
 * Holds every argument that TopBarContent needs, fixed when the instance is built, and passes them
 * through unchanged when invoked from composable code. The fields are read-only, so changing any
 * argument means building a new instance. invoke keeps no state and adds no logic of its own.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.settings2.AppSettings
import ui.state.TopBarState

/**
 * Shows the top bar content with the captured arguments.
 */
class NavDestinationContent(
    private val modifier: Modifier,
    private val destination: NavDestination?,
    private val hasReturn: Boolean,
    private val state: TopBarState,
    private val style: Boolean,
    private val showBack: Boolean,
    private val content: String?,
    private val title: String?,
    private val id: Boolean,
    private val icon: Boolean,
    private val badge: Boolean,
    private val divider: Boolean,
    private val theme: Boolean,
    private val extra: Boolean,
    private val extra2: Boolean,
    private val event: Boolean,
    private val animate: Boolean,
    private val onEvent: (BitmapClickHandler) -> Unit,
    private val config: AppSettings
) {
    @Composable
    operator fun invoke() {
        // Each named argument takes the field of the same name, so nothing is reordered or
        // defaulted here. Any (BitmapClickHandler) -> Unit fits onEvent, for example
        // NoOpEventConsumer or a TopBarEventHandler.
        TopBarContent(
            modifier = modifier,
            destination = destination,
            hasReturn = hasReturn,
            state = state,
            style = style,
            showBack = showBack,
            content = content,
            title = title,
            id = id,
            icon = icon,
            badge = badge,
            divider = divider,
            theme = theme,
            extra = extra,
            extra2 = extra2,
            event = event,
            animate = animate,
            onEvent = onEvent,
            config = config
        )
    }
}
