/*
 * Keeps every argument of one ImageResultScreenContent call so that the call can be made again
 * later with a fresh Composer. The class is itself a function of (Composer, Int), so a stored
 * instance can be invoked directly. Each invocation replays the same captured values, and only the
 * first changed-flags word is altered on the way. The file-level suppression lets the code
 * reference members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.result3

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.state.TopBarState

/**
 * All constructor values land in read-only fields, so an instance never changes after init, and
 * replaying the content with different arguments needs a new instance.
 */
class ResultContentRecomposeLambda(list: List<Any?>, selectedImage: SelectedImage, str: String, onPromptClick: () -> Unit,
                                   onSelectImage: (Any?) -> Unit, onImageClick: () -> Unit,
                                   onImageAction: () -> Unit, showTips: Boolean, bitmap: Bitmap?, onTopBarClick: () -> Unit,
                                   onTopBarAction: () -> Unit, onImageOption: (Any?) -> Unit, topBarState: TopBarState,
                                   onActionButtonClick: () -> Unit, expanded: Boolean, changedFlags: Int,
                                   changedFlagsHigh: Int, defaultFlags: Int) :
    Function2<Composer, Int, Unit> {
    private val list: List<Any?>
    private val selectedImage: SelectedImage
    private val str: String
    private val onPromptClick: Function0<Unit>
    private val onSelectImage: Function1<Any?, Unit>
    private val onImageClick: Function0<Unit>
    private val onImageAction: Function0<Unit>
    private val showTips: Boolean
    private val bitmap: Bitmap?
    private val onTopBarClick: Function0<Unit>
    private val onTopBarAction: Function0<Unit>
    private val onImageOption: Function1<Any?, Unit>
    private val topBarState: TopBarState
    private val onActionButtonClick: Function0<Unit>
    private val expanded: Boolean
    /**
     * First word of change flags for the content call. invoke always ORs in bit 0 before use, so a
     * stored value of 4 reaches the call as updateChangedFlags(5).
     */
    private val changedFlags: Int
    /**
     * Second word of change flags, forwarded through updateChangedFlags with no bit added.
     */
    private val changedFlagsHigh: Int
    /**
     * Forwarded to the content call as it is, the only flag word not passed through
     * updateChangedFlags.
     */
    private val defaultFlags: Int

    init {
        this.list = list
        this.selectedImage = selectedImage
        this.str = str
        this.onPromptClick = onPromptClick
        this.onSelectImage = onSelectImage
        this.onImageClick = onImageClick
        this.onImageAction = onImageAction
        this.showTips = showTips
        this.bitmap = bitmap
        this.onTopBarClick = onTopBarClick
        this.onTopBarAction = onTopBarAction
        this.onImageOption = onImageOption
        this.topBarState = topBarState
        this.onActionButtonClick = onActionButtonClick
        this.expanded = expanded
        this.changedFlags = changedFlags
        this.changedFlagsHigh = changedFlagsHigh
        this.defaultFlags = defaultFlags
    }

    // Runs the content again with the force-recompose bit set
    override fun invoke(composer: Composer, num: Int) {
        // The num argument is ignored and only the composer given here is used. The arguments keep
        // the constructor's order, except that composer is inserted before the three flag words.
        ImageResultScreenContent(
            list,
            selectedImage,
            str,
            onPromptClick,
            onSelectImage,
            onImageClick,
            onImageAction,
            showTips,
            bitmap,
            onTopBarClick,
            onTopBarAction,
            onImageOption,
            topBarState, onActionButtonClick, expanded, composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsHigh),
            defaultFlags)
    }
}
