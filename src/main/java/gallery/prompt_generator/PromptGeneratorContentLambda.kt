// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gallery.prompt_generator

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.prompt.state.PromptGallery
import app.prompt.state.PromptGeneratorGallery

// Re-runs the content composable when its recompose scope is invalidated.
internal class PromptGeneratorContentLambda(
    private val feature: PromptGeneratorGallery,
    private val generator: PromptGallery,
    private val entries: List<*>,
    private val uri: (String) -> Unit,
    private val context: Function0<Unit>,
    private val verticalScroll: Function0<Unit>,
    private val derivedStateOf: (String) -> Unit,
    private val rememberCoroutineScope: Function0<Unit>,
    private val mutableList: Function0<Unit>,
    private val errorDetails: (String) -> Unit,
    private val saveGeneratedImagesToDownloads: Function0<Unit>,
    private val showShareDialog: Function0<Unit>,
    private val withContext: (String) -> Unit,
    private val toList: (String) -> Unit,
    private val onLocalImageSelected: (String) -> Unit,
    private val onLocalImageChanged: (String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags passed on come from the changed value captured at construction, not from
     * the force argument. ORing in 1 sets their lowest bit before updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Forwards every constructor argument except changed and changed1 to
        // PromptGeneratorGalleryContent, in the same order. The cast of entries to List<Uri>? is
        // unchecked, so elements of another type fail only when one is read as a Uri. The
        // no-parameter composable is then invoked as a function of a Composer and an Int, so the
        // composer given here drives it.
        val body: @Composable () -> Unit = { PromptGeneratorGalleryContent(
            feature,
            generator,
            entries as List<Uri>?,
            uri,
            context,
            verticalScroll,
            derivedStateOf,
            rememberCoroutineScope,
            mutableList,
            errorDetails,
            saveGeneratedImagesToDownloads,
            showShareDialog,
            withContext,
            toList,
            onLocalImageSelected,
            onLocalImageChanged,
        ) }
        (body as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(changed or 1))
    }
}
