/*
 * Stores the arguments of one FaceFixContainer call so the Compose runtime can replay it.
 */
package app.customize.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.imagegen.GeneratedImage

// Re-runs FaceFixContainer with the captured arguments when its scope recomposes.
class ComposeRestartLambda(val state: GeneratedImage, val enabled: Boolean, val onAction: () -> Unit, val onSecondary: () -> Unit, val onTertiary: () -> Unit, val flags: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // ORing 1 into the captured flags sets Compose's force bit, so FaceFixContainer runs its
        // body on restart instead of skipping.
        CustomizeComponents.FaceFixContainer(state, enabled, onAction, onSecondary, onTertiary, composer, updateChangedFlags(flags or 1))
    }
}
