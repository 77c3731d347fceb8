package app.imagesettings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel

import gallerycontent.headLineTextAndDescription

import kotlin.jvm.internal.Lambda

import splash.ImageSplashBottomProgress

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
     * The second argument is the changed-flags int passed in by the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(composer: Composer, i: Int) {
        when (selector) {
            0 -> ImageSettingsScreenKt.ImageSettings(
                arg0 as ImageSettingViewModel,
                composer,
                updateChangedFlags(changedFlags or 1),
                forceFlags,
            )
            // Here the second int is the one that gets the force bit, so the field names do not
            // match their roles for this selector.
            1 -> ImageSplashBottomProgress(
                arg0 as Modifier,
                changedFlags,
                composer,
                updateChangedFlags(forceFlags or 1),
            )
            else -> headLineTextAndDescription(
                arg0 as String,
                composer,
                updateChangedFlags(changedFlags or 1),
                forceFlags,
            )
        }
    }
}
