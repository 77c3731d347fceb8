/*
 * Serves as the restart callback for nine composables: constructors fill four untyped slots plus
 * the changed and pendingOperation ints, and invoke calls the composable selected by classId again
 * with the supplied Composer. Slot names do not match their contents; each constructor stores its
 * arguments in its own slot order, and the matching branch casts them back in that order. Every
 * branch except 6 passes the changed mask through updateChangedFlags after setting its lowest bit.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import com.framework.GlobalViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel
import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel
import crop.PhotoLabCropScreen
import gallery.BatchGalleryScreen
import input.PromptInputField
import masking.MelbeRaMaskingScreen
import media.ItemSelector
import app.imagegen.ImageModel
import model.StyleModel
import style.PickStyleAndModel
import support.Toolkit
import app.ui.topbar.TopBar
import ui.state.TopBarState

// Restart callback shared by several screens; classId selects the screen.
@Suppress("UNCHECKED_CAST")
internal class ScreenContentLambda : (Composer, Int) -> Unit {
    /**
     * Ids 0 to 7 pick a branch; 8 and any other value fall to MelbeRaMaskingScreen.
     */
    private val classId: Int
    private val viewModel: Any?
    private val onResult: Any?
    private val onDismiss: Any?
    private val result: Any?
    private val changed: Int
    /**
     * Passed unchanged as the last argument of every composable call.
     */
    private val pendingOperation: Int

    /**
     * For id 5: model goes to viewModel and the top bar state to result, matching
     * BatchGalleryScreen's casts.
     */
    constructor(
        model: BatchGalleryViewModel,
        onResult: Function1<*, *>,
        onDismiss: Function0<*>,
        topBarState: TopBarState,
        changed: Int,
        pendingOperation: Int,
    ) {
        classId = 5
        viewModel = model
        this.onResult = onResult
        this.onDismiss = onDismiss
        result = topBarState
        this.changed = changed
        this.pendingOperation = pendingOperation
    }

    /**
     * For id 8: model goes to onDismiss, the top bar state to viewModel and text to result, as the
     * else branch casts them.
     */
    constructor(
        model: PLMaskingViewModel,
        topBarState: TopBarState,
        text: String,
        onResult: Function1<*, *>,
        changed: Int,
        pendingOperation: Int,
    ) {
        classId = 8
        onDismiss = model
        viewModel = topBarState
        result = text
        this.onResult = onResult
        this.changed = changed
        this.pendingOperation = pendingOperation
    }

    /**
     * For id 1: image goes to onResult, style to viewModel and onConfirm to result.
     */
    constructor(
        image: ImageModel,
        style: StyleModel,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        changed: Int,
        pendingOperation: Int,
    ) {
        classId = 1
        onResult = image
        viewModel = style
        this.onDismiss = onDismiss
        result = onConfirm
        this.changed = changed
        this.pendingOperation = pendingOperation
    }

    /**
     * owner lands in onResult, onConfirm in viewModel and content in result; this order fits ids 3
     * and 4.
     */
    constructor(
        owner: Any?,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        content: Function<*>,
        changed: Int,
        pendingOperation: Int,
        classId: Int,
    ) {
        this.classId = classId
        onResult = owner
        this.onDismiss = onDismiss
        viewModel = onConfirm
        result = content
        this.changed = changed
        this.pendingOperation = pendingOperation
    }

    /**
     * owner lands in onDismiss; this order fits ids 0, 2, 6 and 7, whose branches read their first
     * argument from onDismiss.
     */
    constructor(
        owner: Any?,
        onResult: Function1<*, *>,
        viewModel: Any?,
        result: Any?,
        changed: Int,
        pendingOperation: Int,
        classId: Int,
    ) {
        this.classId = classId
        onDismiss = owner
        this.onResult = onResult
        this.viewModel = viewModel
        this.result = result
        this.changed = changed
        this.pendingOperation = pendingOperation
    }

    /**
     * parentFlags is ignored; the flags come from the changed mask stored at construction.
     */
    override fun invoke(composer: Composer, parentFlags: Int) {
        // Setting the lowest bit makes Compose treat the restarted call as forced, so it runs
        // instead of skipping.
        val flags = updateChangedFlags(changed or 1)
        when (classId) {
            0 -> promptGeneratorScreen(
                onDismiss as () -> Unit,
                onResult as (String) -> Unit,
                viewModel as PromptGeneratorViewModel,
                result as GlobalViewModel,
                composer, flags, pendingOperation
            )
            1 -> PickStyleAndModel(
                onResult as ImageModel,
                viewModel as StyleModel,
                onDismiss as () -> Unit,
                result as () -> Unit,
                composer, flags, pendingOperation
            )
            2 -> PromptInputField(
                onDismiss as String,
                onResult as (String) -> Unit,
                viewModel as Modifier,
                result as String,
                composer, flags, pendingOperation
            )
            3 -> Toolkit.FeedbackDialog(
                onResult as FeedbackDialogViewModel,
                onDismiss as () -> Unit,
                viewModel as () -> Unit,
                result as (Composer, Int) -> Unit,
                composer, flags, pendingOperation
            )
            4 -> TopBar(
                onResult as TopBarState,
                onDismiss as () -> Unit,
                viewModel as () -> Unit,
                result as () -> Unit,
                composer, flags, pendingOperation
            )
            5 -> BatchGalleryScreen(
                viewModel as BatchGalleryViewModel,
                onResult as (Any?) -> Unit,
                onDismiss as () -> Unit,
                result as TopBarState,
                composer, flags, pendingOperation
            )
            // Unlike the other branches, this one receives changed or 1 directly rather than the
            // updateChangedFlags result.
            6 -> ItemSelector(
                onDismiss,
                onResult as (Any?) -> Unit,
                viewModel as Modifier,
                result as (Any?, Composer, Int) -> Unit,
                composer, changed or 1, pendingOperation
            )
            7 -> PhotoLabCropScreen(
                onDismiss as TopBarState,
                onResult as (Any?) -> Unit,
                viewModel as String,
                result as PLCropViewModel,
                composer, flags, pendingOperation
            )
            else -> MelbeRaMaskingScreen(
                onDismiss as PLMaskingViewModel,
                viewModel as TopBarState,
                result as String,
                onResult as (Any?) -> Unit,
                composer, flags, pendingOperation
            )
        }
    }
}
