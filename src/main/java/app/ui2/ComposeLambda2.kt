/*
 * Gives one three-argument lambda class several composable bodies, chosen by kind. Kind 0 is a
 * search header over a StateHolder, kind 1 a click modifier with no ripple, and kinds 2 and 3 are
 * navigation destinations. The typed invoke overload handles the destinations: kind 2 shows image
 * settings and then calls target with false, and any other kind shows the splash screen. Each body
 * marks its work with trace events only while tracing is in progress.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.imagesettings.ImageSettings
import app.lambdas.DispatchLambda
import app.navigation3.SplashNavigation
import app.util.SplashScreen
import kotlin.jvm.internal.Lambda

/** Shared three-argument lambda; [kind] selects which body runs on [target]. */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * This is reached only from kinds 2 and 3 of the generic invoke; kind 3 goes to the else
     * branch.
     */
    fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Each start is paired with the traceEventEnd below, under the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1719397259, changed, -1,
                        "com.example.aiart.navigation.AppNavHost.<anonymous>.<anonymous> (AppNavHost.kt:93)"
                    )
                }
                // ImageSettings is composed first, and only after that is target called with
                // false.
                composeOn(composer) { ImageSettings() }
                (target as (Boolean) -> Any?).invoke(false)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1465530473, changed, -1,
                        "com.example.aiart.navigation.appMainNavGraph.<anonymous>.<anonymous> (MainNavGraph.kt:25)"
                    )
                }
                // target must be a NavHostController here; SplashNavigation wraps it for the
                // splash screen.
                SplashScreen(null, SplashNavigation(target as NavHostController), composer, 0, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * The arguments take their meaning from kind: kind 0 expects (onBackLambda, Composer,
     * changed), kind 1 (Modifier, Composer, changed), and kinds 2 and 3 (NavBackStackEntry,
     * Composer, changed).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // This matches the header slot of BottomSheetCustom, which receives onBackLambda,
                // with the composer and change flags added.
                val onBackLambda = p1 as () -> Unit
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the bits under 0xe are empty, they are filled from whether onBackLambda is a
                // new instance. For example, changed 0 with the same instance becomes 2; 2 and
                // 0x5b gives 2, not 18, so the body runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changedInstance(onBackLambda)) 4 else 2
                }
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2125852335, changed, -1,
                            "com.garrinix.presentation.common.components.bottom_sheets.BottomSheetStyles.<anonymous> (BottomSheetStyles.kt:51)"
                        )
                    }
                    // The value is read once per composition, and null is shown as an empty
                    // string.
                    val state = target as StateHolder
                    val currentValue = state.currentState.value
                    composeOn(composer) {
                        // Edits go through a DispatchLambda of kind 11 over the same state.
                        SearchHeader(
                            (currentValue ?: "") as String,
                            DispatchLambda(state, 11) as (String) -> Unit,
                            onBackLambda,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This group closes at the endReplaceableGroup before the return, and the nested
                // group for the remembered value closes right after the lookup.
                composer.startReplaceableGroup(428762397)
                if (isTraceInProgress()) {
                    traceEventStart(
                        428762397, changed, -1,
                        "com.framework.utils.noRippleClickable.<anonymous> (Extensions.kt:33)"
                    )
                }
                composer.startReplaceableGroup(-492369756)
                // On first composition the slot holds Composer.Empty, so a new
                // MutableInteractionSource is created and stored; later compositions reuse that
                // same source.
                var interactionSource = composer.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                composer.endReplaceableGroup()
                // With indication set to null, a click shows no ripple; target is the click
                // callback.
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = null,
                    onClick = target as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                clickableModifier
            }
            2 -> {
                // Both kinds share the typed overload, which chooses the screen by kind.
                invoke(p1 as NavBackStackEntry, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            3 -> {
                invoke(p1 as NavBackStackEntry, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            // Kinds 4 and up made lambdas of merged classes (d1.h_2, io.ktor.client.engine.cio.j_2)
            // that neither a served library nor the tree has; nothing makes those kinds.
            else -> throw IllegalArgumentException("no lambda of kind $kind")
        }
    }
}

/** Composes [content] on [composer], for the bodies above that are handed the composer. */
@Suppress("UNCHECKED_CAST")
private fun composeOn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
