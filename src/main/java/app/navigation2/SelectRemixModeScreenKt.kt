/*
 * Composes the remix-mode selection screen and registers how to restart it. The view model comes
 * from the argument or, when the default bit is set, from Hilt. The screen then collects the
 * shared state and the premium flag, installs a remembered back handler on topBarState and starts
 * a one-time preview effect. While the premium flag is true it shows PremiumDialog, and below that
 * a column shows the styled prompt line and a LazyColumn whose items come from
 * RemixModeListLambda. The call ends by giving the runtime a ScreenRecomposeLambda that carries
 * the original arguments and flags.
 */
@file:JvmName("SelectRemixModeScreenKt")

package app.navigation2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import app.ui.systembars.ThemeColors
import app.gallery.state.TTMSharedState
import app.premium.PremiumDismissLambda
import app.premium.carousel.PremiumDialog
import app.ui.callbacks.BatchSavedState
import app.util2.ComposeUtils
import app.util2.RememberCallbacks
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.mirator.drawai.R

/**
 * i is the changed-flag word and i2 the default mask. Bit 0x10 of i2 marks the fifth parameter,
 * the view model, as omitted; this is the only default the body checks.
 */
fun SelectRemixModeScreen(
    sharedViewModel: SingleSharedViewModel,
    topBarState: BatchSavedState,
    comingFrom: String,
    listItem: Int,
    selectRemixModeViewModel: SelectRemixModeViewModel?,
    topLevelEvents: (Any?) -> Unit,
    composer: Composer,
    i: Int,
    i2: Int
) {
    val composer1 = composer.startRestartGroup(-3393580)
    val dirty: Int
    val _selectRemixModeViewModel: SelectRemixModeViewModel
    // Default for the view model parameter: obtain it through Hilt
    if ((i2 and 0x10) != 0) {
        // The Hilt lookup is wrapped in its own replaceable groups, so the slot table stays
        // aligned whether or not this branch runs.
        composer1.startReplaceableGroup(-550968255)
        // A ViewModelStoreOwner must be present in the composition; without one, checkNotNull
        // throws IllegalStateException with the message below.
        val current = checkNotNull(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer1, 8)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = HiltViewModelKt.createHiltViewModelFactory(current, composer1, 8)
        composer1.startReplaceableGroup(564614654)
        // viewModel returns the instance that the owner's store already holds for this class, or
        // creates one through the Hilt factory. Repeated compositions therefore share one instance
        // while the owner lives.
        val created: ViewModel = ViewModelKt.viewModel(
            SelectRemixModeViewModel::class.java,
            current,
            null,
            factory,
            composer1,
            4168,
            0
        )
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        _selectRemixModeViewModel = created as SelectRemixModeViewModel
        // Clears the fifth parameter's change bits, because the value came from the store rather
        // than the caller. Each parameter takes three bits above the lowest bit, so the fifth
        // starts at bit 1 + 4 * 3 = 13, and bits 13 to 15 form 0xe000.
        dirty = i and 0xe000.inv()
    } else {
        // Without the default bit the argument is required, and a null view model throws
        // NullPointerException here.
        _selectRemixModeViewModel = selectRemixModeViewModel!!
        dirty = i
    }
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -3393580,
            dirty,
            -1,
            "com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeScreen (SelectRemixModeScreen.kt:50)"
        )
    }
    // The collected shared state must be non-null, or the cast to TTMSharedState throws. Reading
    // value subscribes this composition, so new shared state recomposes the screen.
    val sharedState = SnapshotStateKt.collectAsState(sharedViewModel.sharedState, null, composer1, 8, 1).value as TTMSharedState
    // The value of this premium flow decides below whether PremiumDialog is shown.
    val collectAsState3 = SnapshotStateKt.collectAsState(_selectRemixModeViewModel.isPremiumFlow, null, composer1, 8, 1)
    composer1.startReplaceableGroup(1157296644)
    val invalid = composer1.changed(topLevelEvents)
    val rememberedValue = composer1.rememberedValue()
    // The back handler wrapping topLevelEvents is rebuilt only when topLevelEvents changes or
    // nothing is remembered yet.
    val onBackClick = if (invalid || rememberedValue == Composer.Empty) {
        RememberCallbacks.rememberEventCallback(topLevelEvents, 7, composer1)
    } else {
        rememberedValue
    }
    composer1.endReplaceableGroup()
    // Runs on every composition of this body and re-sets the same remembered handler unless
    // topLevelEvents changed.
    topBarState.setOnBackClick(onBackClick as () -> Unit)
    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // relaunched on recomposition, so a new listItem does not restart it.
    EffectsKt.LaunchedEffect(
        Unit,
        PreviewEffect(sharedViewModel, listItem, null),
        composer1,
        70
    )
    // Grouping the conditional dialog keeps the slot layout consistent whether the premium flag is
    // true or false.
    composer1.startReplaceableGroup(-902741316)
    if (collectAsState3.value as Boolean) {
        PremiumDialog(
            null,
            PremiumDismissLambda(_selectRemixModeViewModel, 5),
            null,
            composer1,
            0,
            5
        )
    }
    composer1.endReplaceableGroup()
    val companion = Modifier.Companion
    val fillMaxSize = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
    val theme = MaterialTheme.INSTANCE
    val i3: Int = MaterialTheme.`$stable`
    val background2 = BackgroundKt.`background-bw27NRU$default`(
        fillMaxSize,
        ThemeColors.getAppColors(theme, composer1, i3).background,
        null,
        2,
        null
    )
    val f = 16f
    val constructor_impl2 = Dp.`constructor-impl`(f)
    val constructor_impl_ = Dp.`constructor-impl`(f)
    // Sets 16 dp padding at start and end and 13 dp on top; the mask 8 leaves the bottom at its
    // default.
    val padding = PaddingKt.`padding-qDBjuR0$default`(
        background2,
        constructor_impl2,
        Dp.`constructor-impl`(13f),
        constructor_impl_,
        0.0f,
        8,
        null
    )
    // Inlined Column layout
    composer1.startReplaceableGroup(-483455358)
    val arrangement = Arrangement.INSTANCE
    val top = arrangement.top
    val measurePolicy2 = androidx.compose.foundation.InlinedLayouts.columnMeasurePolicyThenGroup(Alignment.Companion, top, composer1, 0, -1323940314)
    val currentCompositionLocalMap = composer1.currentCompositionLocalMap
    val companion1 = ComposeUiNode.Companion
    val invoke2 = companion1.constructor
    val createNode = LayoutKt.modifierMaterializerOf(padding)
    // The column's node can be emitted only into a UI applier; otherwise invalidApplier throws.
    if (composer1.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
    }
    composer1.startReusableNode()
    // On first composition a new layout node is created; on recomposition the existing node is
    // reused.
    if (composer1.inserting) {
        composer1.createNode(invoke2)
    } else {
        composer1.useNode()
    }
    val updaterComposer = Updater.`constructor-impl`(composer1)
    ComposeUtils.applyMaterializer(
        0,
        createNode,
        ComposeUtils.setUiNodeUpdaters(companion1, updaterComposer, measurePolicy2, updaterComposer, currentCompositionLocalMap, composer1),
        composer1,
        2058660585
    )
    val columnScope = ColumnScopeInstance.INSTANCE
    // Sets only a 20 dp bottom padding, which separates the prompt line from the list; the mask 7
    // leaves the other three sides at their defaults.
    val modifier = PaddingKt.`padding-qDBjuR0$default`(
        companion,
        0.0f,
        0.0f,
        0.0f,
        Dp.`constructor-impl`(20f),
        7,
        null
    )
    composer1.startReplaceableGroup(1090095297)
    // Builds the prompt line as one annotated string: the prompt label in 14 sp semibold label
    // colour, a space, then the view model's prompt text in 14 sp regular body colour.
    val builder = AnnotatedString.Builder()
    composer1.startReplaceableGroup(1090095336)
    val sp = TextUnitKt.getSp(14)
    val family = FontFamilyKt.FontFamily(
        FontKt.`Font-YpTlLL0$default`(R.font.gilroy_semibold, null, 0, 0, 14, null)
    )
    val labelColor = ThemeColors.getAppColors(theme, composer1, i3).labelText
    val pushStyle = builder.pushStyle(
        SpanStyle(color = labelColor, fontSize = sp, fontFamily = family)
    )
    // The finally block pops each pushed style even if append throws, which keeps the builder's
    // style stack balanced.
    try {
        builder.append(StringResources_androidKt.stringResource(R.string.prompt_colon, composer1, 0) + " ")
    } finally {
        builder.pop(pushStyle)
    }
    composer1.endReplaceableGroup()
    val sp1 = TextUnitKt.getSp(14)
    val family1 = FontFamilyKt.FontFamily(
        FontKt.`Font-YpTlLL0$default`(R.font.gilroy_regular, null, 0, 0, 14, null)
    )
    val bodyColor = ThemeColors.getAppColors(theme, composer1, i3).bodyText
    val pushStyle2 = builder.pushStyle(
        SpanStyle(color = bodyColor, fontSize = sp1, fontFamily = family1)
    )
    try {
        builder.append(_selectRemixModeViewModel.promptText.value)
    } finally {
        builder.pop(pushStyle2)
    }
    val annotatedString = builder.toAnnotatedString()
    composer1.endReplaceableGroup()
    // Supplies only the text and its modifier; bits 2 through 17 of the mask 262140 leave the
    // remaining styling parameters at their defaults.
    TextKt.`Text-IbK3jfQ`(
        annotatedString,
        modifier,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        null,
        composer1,
        48,
        0,
        262140
    )
    // Spaces the list items 8 dp apart.
    val value7 = arrangement.`spacedBy-0680j_4`(Dp.`constructor-impl`(8f))
    // The bottom content padding equals the navigation bar inset, so the last item can scroll
    // clear of the bar. comingFrom reaches the items as their string and topLevelEvents as their
    // callback.
    LazyDslKt.LazyColumn(
        companion,
        null,
        PaddingKt.`PaddingValues-a9UjIt4$default`(
            0.0f,
            0.0f,
            0.0f,
            WindowInsetsKt.asPaddingValues(
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer1, 8),
                composer1,
                0
            ).`calculateBottomPadding-D9Ej5fM`(),
            7,
            null
        ),
        false,
        value7,
        null,
        null,
        false,
        RemixModeListLambda(
            sharedState,
            sharedViewModel,
            _selectRemixModeViewModel,
            comingFrom,
            topLevelEvents
        ),
        composer1,
        24582,
        234
    )
    // Closes the inlined column and its groups; the trace end runs only when tracing was active.
    if (androidx.compose.foundation.InlinedLayouts.endLayoutIsTracing(composer1)) {
        ComposerKt.traceEventEnd()
    }
    // The restart group returns a scope only when the runtime may need to run this call again.
    val endRestartGroup = composer1.endRestartGroup()
    if (endRestartGroup != null) {
        // The scope calls this screen again with the original i and i2 and the resolved view
        // model. If i2 still has the default bit set, the restarted call looks up the view model
        // through Hilt again and gets the instance held in the store.
        endRestartGroup.updateScope(
            ScreenRecomposeLambda(
                sharedViewModel,
                topBarState,
                comingFrom,
                listItem,
                _selectRemixModeViewModel,
                topLevelEvents,
                i,
                i2,
                0
            )
        )
    }
}
