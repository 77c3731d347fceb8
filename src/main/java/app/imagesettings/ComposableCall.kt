/*
 * Replays ImageSettings, SplashBottomProgress.ProgressBarContent or HeadLineTextAndDescription
 * when Compose restarts their scope. The restart scope calls invoke with a composer, and selector
 * picks which one runs, with arg0 cast to that composable's parameter type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagesettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel

import app.ellaren.ui.HeadLineTextAndDescription

import kotlin.jvm.internal.Lambda

import app.splash.ui.SplashBottomProgress

/**
 * Recompose lambdas for several composables merged into one class; [selector] picks the call.
 */
class ComposableCall(
    val changedFlags: Int,
    val forceFlags: Int,
    val selector: Int,
    val arg0: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * p1 must be a Composer and p2 a Number, which is converted to Int before the typed overload
     * runs; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: Composer, i: Int) {
        when (selector) {
            // OR-ing 1 sets the low bit before updateChangedFlags, so changedFlags 6 is passed on
            // as 7.
            0 -> restart(composer, updateChangedFlags(changedFlags or 1)) {
                ImageSettings(arg0 as ImageSettingViewModel)
            }
            // Here changedFlags is the composable's own argument, and forceFlags with its low bit
            // set is the changed value.
            1 -> SplashBottomProgress.ProgressBarContent(
                arg0 as Modifier,
                changedFlags,
                composer,
                updateChangedFlags(forceFlags or 1),
            )
            else -> restart(composer, updateChangedFlags(changedFlags or 1)) {
                // Any selector other than 0 or 1 lands here and needs a String in arg0.
                HeadLineTextAndDescription(arg0 as String)
            }
        }
    }
}

/** Runs a composable body on the composer the restart scope hands in. */
@Suppress("UNCHECKED_CAST")
private fun restart(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
