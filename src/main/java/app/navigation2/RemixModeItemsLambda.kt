/*
 * Supplies one four-argument composable body that three screens share, and switchId picks which
 * body runs. Each constructor fixes switchId and stores differently typed objects in the same
 * untyped fields, and each branch casts them back, so a field's type always follows the
 * constructor that set it. For the remix and share lists, the generic invoke unboxes the lazy-item
 * scope, index, composer and change flags and forwards them to the typed invoke, which renders
 * element i of data. For the result sheet, it builds the option list and callbacks from the result
 * view model's state and composes ResultOptionsSheet.
 */
package app.navigation2

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import app.gallery.state.TTMSharedState
import app.imagegen.ImageModel
import app.result.ModeDrasaRia
import app.result.ModeFenbeTix
import app.result.ModeRegular
import app.result.ResultCallbackAdapter
import app.result.ResultUiState
import app.result.ResultViewModelAction
import app.result.ResultViewModelCallback
import app.result.SharedLifecycleObserver
import app.result.SharedResultCallback
import app.resultsheet.EditOption
import app.resultsheet.RemixOption
import app.resultsheet.ReportOption
import app.resultsheet.ResultOption
import app.resultsheet.ResultOptionsSheet
import app.resultsheet.SaveOption
import app.resultsheet.ShareOption
import app.resultsheet.UpscaleOption
import app.resultsheet.VariationOption
import app.savedscreen.ShareOptionClick
import app.savedscreen.ShareOptionItem
import app.drasaria.ViewModelActionLambda
import app.util.RememberLambdas
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.android.gms.internal.ads.fl_2
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda shared by several screens; [switchId] selects the content:
 * 0 = remix mode list item, 1 = result screen bottom sheet, 2 = saved screen share option.
 */
class RemixModeItemsLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Set once by the constructor: 0 by the ImageModel list constructor, 2 by the ShareOptionItem
     * constructor and 1 by the ResultViewModel constructor. The generic invoke handles 1 itself
     * and sends every other value to the typed invoke.
     */
    val switchId: Int
    /**
     * Used in every mode: its premiumManager supplies the premium flag in the remix list and the
     * sheet, and it is passed into the click and sheet callbacks.
     */
    val sharedViewModel: SingleSharedViewModel
    /**
     * Holds the item list in modes 0 and 2 and the ResultViewModel in mode 1. In the list modes,
     * model, text and callback hold the screen's view model, a string and a callback or Context;
     * in mode 1 they hold the specification, the TTMSharedState and the SharedLifecycleObserver.
     */
    val data: Any?
    val model: Any?
    val text: Any?
    val callback: Any?

    constructor(
        items: List<ImageModel>,
        sharedViewModel: SingleSharedViewModel,
        model: SelectRemixModeViewModel,
        text: String,
        callback: (Any?) -> Unit
    ) : super(4) {
        // The arity 4 passed to Lambda matches the four parameters of invoke; the callback is kept
        // untyped and is cast back to (Any?) -> Unit for each item.
        switchId = 0
        data = items
        this.sharedViewModel = sharedViewModel
        this.model = model
        this.text = text
        this.callback = callback
    }

    /**
     * Share-option mode: the Context is stored in the callback field and is cast back to Context
     * when each icon builds its click handler.
     */
    constructor(
        items: List<ShareOptionItem>,
        model: SavedViewModel,
        context: Context,
        sharedViewModel: SingleSharedViewModel,
        text: String
    ) : super(4) {
        switchId = 2
        data = items
        this.model = model
        this.callback = context
        this.sharedViewModel = sharedViewModel
        this.text = text
    }

    /**
     * Result-sheet mode uses shifted slots: the view model goes in data, the specification in
     * model, the UI state in text and the top-bar state in callback, and the sheet branch reads
     * them back in that order.
     */
    constructor(
        sharedViewModel: SingleSharedViewModel,
        model: ResultViewModel,
        specification: com.bumptech.glide.e_2,
        uiState: TTMSharedState,
        topBarState: SharedLifecycleObserver
    ) : super(4) {
        switchId = 1
        this.sharedViewModel = sharedViewModel
        this.data = model
        this.model = specification
        this.text = uiState
        this.callback = topBarState
    }

    /**
     * Typed body for one lazy-list item. i is the index the lazy list passes, and it must be below
     * the size of data because data[i] is read directly. changedBits carries the caller's
     * per-parameter change flags.
     */
    fun invoke(items: LazyItemScope, i: Int, composer: Composer, changedBits: Int) {
        when (switchId) {
            0 -> {
                // When the caller left the scope's bits unset, asks the composer: 4 marks the
                // scope changed and 2 marks it unchanged, and the index gets 32 or 16 below.
                // Example: changedBits 0, the same scope and a new index give 2 or 32 = 34.
                var bits = if ((changedBits and 0xe) == 0) (if (!composer.changed(items)) 2 else 4) or changedBits else changedBits
                if ((changedBits and 0x70) == 0) {
                    bits = bits or (if (composer.changed(i)) 32 else 16)
                }
                // Skips the item only when the combined flags show no relevant change and the
                // composer is currently allowed to skip; otherwise the item is composed again.
                if ((bits and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers run only while a composition trace is recording, and each
                        // must pair with the traceEventEnd below.
                        ComposerKt.traceEventStart(-1091073711, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
                    }
                    // Casts the element at i to ImageModel; an element of any other type throws
                    // ClassCastException.
                    val item = (data as List<*>)[i] as ImageModel
                    // Passes the plain Modifier, the item, the current premium flag from
                    // sharedViewModel and a RemixModeItemClick built from the item, the view
                    // model, the shared view model, the index, the string and the callback,
                    // followed by Compose flag values.
                    com.bumptech.glide.f_2.d(
                        Modifier.Companion,
                        item,
                        sharedViewModel.premiumManager.isPremium(),
                        RemixModeItemClick(
                            item,
                            model as SelectRemixModeViewModel,
                            sharedViewModel,
                            i,
                            text as String,
                            callback as (Any?) -> Unit
                        ),
                        composer,
                        70,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            else -> {
                // Uses the same change-flag handling as the remix branch; this branch serves the
                // share-option list.
                var bits = if ((changedBits and 0xe) == 0) changedBits or (if (!composer.changed(items)) 2 else 4) else changedBits
                if ((changedBits and 0x70) == 0) {
                    bits = bits or (if (composer.changed(i)) 32 else 16)
                }
                if ((bits and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091073711, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)")
                    }
                    // Reads element i of the share list; the cast requires that element to be a
                    // ShareOptionItem.
                    val option = (data as List<*>)[i] as ShareOptionItem
                    // Builds a 48 dp square clipped to 16.6 dp rounded corners. clickable comes
                    // after clip, so its press indication is drawn inside the rounded shape. The
                    // click handler captures the index, the saved view model, the option, the
                    // Context, the shared view model and the string.
                    val modifier = ClickableKt.`clickable-XHw0xAI$default`(
                        ClipKt.clip(
                            SizeKt.`size-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(48f)),
                            RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(Dp.`constructor-impl`(16.6f))
                        ),
                        false,
                        null,
                        null,
                        ShareOptionClick(i, model as SavedViewModel, option, callback as Context, sharedViewModel, text as String),
                        7,
                        null
                    )
                    // Draws the option's icon from iconRes, with the label passed through fl_2.A
                    // as the content description and the clickable modifier applied. The trailing
                    // numbers are Compose change and default flags.
                    ImageKt.Image(
                        PainterResources_androidKt.painterResource(option.iconRes, composer, 0),
                        fl_2.A(option.label),
                        modifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        120
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * Entry point that Compose calls with boxed arguments. Modes 0 and 2 unbox them and forward to
     * the typed invoke. Mode 1 reads the four arguments as a dismiss callback, the sheet value,
     * the composer and the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (switchId) {
            0 -> {
                invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }

            1 -> {
                val dismissLambda = p1 as () -> Unit
                val sheetState = p2 as SheetValue
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Only the dismiss callback's bits are derived, using changedInstance because it
                // is a function object: 4 when a different instance arrives, 2 when the same one
                // does.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changedInstance(dismissLambda)) 4 else 2)
                }
                // Skips the sheet body when the flags report no change and the composer may skip;
                // otherwise every value below is read again from the view model.
                if ((changed and 0x28b) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753837315, changed, -1, "com.garrinix.presentation.common.screens.result_screen.ResultScreen.<anonymous> (ResultScreen.kt:1094)")
                    }
                    val isPremium = sharedViewModel.premiumManager.isPremium()
                    val resultViewModel = data as ResultViewModel
                    // Both the current UI state and its count must be non-null; if either is null,
                    // !! throws NullPointerException and the sheet is not composed.
                    val count: Int = resultViewModel.uiState.value!!.count!!
                    // Premium users get a sheet height of 700 and all others 500; the value is
                    // passed to ResultOptionsSheet as the sheet height.
                    val sheetHeight = if (sharedViewModel.premiumManager.isPremium()) 700 else 500
                    val uiState: State<ResultUiState?> = resultViewModel.uiState
                    val prompt = uiState.value!!.prompt
                    val progress = uiState.value!!.progress
                    val seed = uiState.value!!.seed
                    val scale = uiState.value!!.scale
                    // The option list below depends on the runtime subtype of this specification:
                    // ModeRegular yields six options, ModeFenbeTix four, ModeDrasaRia three, and
                    // any other subtype throws NoWhenBranchMatchedException.
                    val resultScreenSpecification = model as com.bumptech.glide.e_2
                    // Options offered in the sheet depend on the kind of result
                    val options: List<ResultOption> = when (resultScreenSpecification) {
                        is ModeRegular -> listOf(SaveOption, UpscaleOption, RemixOption, ShareOption, VariationOption, ReportOption)
                        is ModeFenbeTix -> listOf(SaveOption, EditOption, ShareOption, ReportOption)
                        is ModeDrasaRia -> listOf(SaveOption, ShareOption, ReportOption)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // In this mode, the text field holds the TTMSharedState given to the
                    // constructor; its result items and enabled flag feed the sheet.
                    val sharedState = text as TTMSharedState
                    val resultItems = sharedState.resultItems
                    val resultEnabled = sharedState.resultEnabled
                    val isSaved = uiState.value!!.isSaved
                    val strength = uiState.value!!.strength
                    // In this mode, the callback field holds the SharedLifecycleObserver, and only
                    // its selection is passed on.
                    val selection = (callback as SharedLifecycleObserver).selection
                    val features = uiState.value!!.features
                    // A null features object yields false, so the sheet receives the feature as
                    // disabled.
                    val featureEnabled = features?.enabled ?: false
                    // These wrappers are created anew on every composition of this body, unlike
                    // the dismiss callback, which is remembered below. The integer each one
                    // receives is passed through unchanged.
                    val onAction = ResultViewModelAction(resultViewModel, 1)
                    val onCallback = ResultViewModelCallback(resultViewModel, 3)
                    val onSecondCallback = ResultViewModelCallback(resultViewModel, 4)
                    val sharedCallback = SharedResultCallback(sharedViewModel, resultViewModel, 2)
                    val callbackAdapter = ResultCallbackAdapter(resultViewModel, 2)
                    // Remembers the dismiss wrapper: it is rebuilt only when dismissLambda changes
                    // or the slot is still empty on first composition. Otherwise the stored
                    // instance is reused, which keeps the sheet's dismiss argument stable across
                    // recompositions.
                    composer.startReplaceableGroup(1157296644)
                    val dismissChanged = composer.changed(dismissLambda)
                    val rememberedValue = composer.rememberedValue()
                    val onDismiss = if (dismissChanged || rememberedValue == Composer.Empty) {
                        RememberLambdas.rememberDismissCallback(dismissLambda, 19, composer)
                    } else {
                        rememberedValue
                    }
                    composer.endReplaceableGroup()
                    // Every sheet input is passed positionally; the final five integers are the
                    // change and default flags for the sheet's many parameters.
                    ResultOptionsSheet(
                        isPremium,
                        false,
                        count,
                        sheetHeight,
                        prompt,
                        onAction,
                        onCallback,
                        onSecondCallback,
                        sharedCallback,
                        null,
                        callbackAdapter,
                        onDismiss as () -> Unit,
                        progress,
                        strength,
                        ResultViewModelCallback(resultViewModel, 5),
                        scale,
                        seed,
                        null,
                        options,
                        resultItems,
                        isSaved,
                        resultEnabled,
                        ResultViewModelCallback(resultViewModel, 6),
                        ViewModelActionLambda(sharedViewModel, 20),
                        selection,
                        featureEnabled,
                        composer,
                        48,
                        1207959552,
                        32768,
                        131584
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Unit is returned in every mode, as the boxed Function4 contract requires.
                return Unit
            }

            else -> {
                // Every switchId other than 0 and 1, in practice the share list's 2, goes through
                // the typed invoke.
                invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
        }
    }
}
