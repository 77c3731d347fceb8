/*
 * Renders two different Compose pieces from one class: the result screen's edit bottom sheet and
 * one tile of a style-selection grid. The first constructor fills the fields the sheet needs and
 * the second fills those the tile needs. Each invoke therefore works only on an instance built by
 * its matching constructor, because reading a lateinit field that constructor skipped throws
 * UninitializedPropertyAccessException. The sheet combines pending edit state, shared panel state
 * and numbered dispatchers into BottomSheetEditContent. The tile binds a favourite toggle and a
 * select action to the style at its index.
 */
package app.result

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel

import app.gallery.state.TTMSharedState
import app.imagegen.Style
import app.ui2.AdvancedOption
import app.ui2.BottomSheetEditContent
import app.ui2.EditSheetOption
import app.ui2.MaskOption
import app.ui2.ModelOption
import app.ui2.PromptOption
import app.ui2.RatioOption
import app.ui2.StyleOption
import app.editor.events.EditBottomSheetState

class StyleGridContent {

    /**
     * Set to 0 by the sheet constructor and 1 by the grid-tile constructor.
     */
    private val kind: Int
    /**
     * Held as ViewModel but always given a ResultViewModel by the first constructor, which the
     * sheet invoke casts back.
     */
    private lateinit var viewModel: ViewModel
    private lateinit var uiState: TTMSharedState
    private lateinit var spec: com.bumptech.glide.e_2
    private lateinit var sharedModel: SingleSharedViewModel
    private lateinit var values: PaddingValues
    private lateinit var items: List<Any>
    /**
     * Stays 0 unless the second constructor sets it, and the tile marked selected is the one whose
     * index matches.
     */
    private var selectedIndex = 0
    private lateinit var model: SelectStyleViewModel
    private lateinit var stateHolder: MutableState<Boolean>
    private lateinit var extra: String
    private lateinit var onSelect: (app.event.NavEvent) -> Unit

    /**
     * Sheet constructor: kind, viewModel, uiState, spec, sharedModel, values and items are set
     * here; model, stateHolder, extra and onSelect stay uninitialised.
     */
    constructor(
        m: ResultViewModel,
        us: TTMSharedState,
        s: com.bumptech.glide.e_2,
        vm1: SingleSharedViewModel,
        vals: PaddingValues,
        itms: List<Any>,
    ) {
        kind = (0)
        viewModel = (m)
        uiState = (us)
        spec = (s)
        sharedModel = (vm1)
        values = (vals)
        items = (itms)
    }

    /**
     * Grid-tile constructor: items, selectedIndex, model, sharedModel, stateHolder, extra and
     * onSelect are set here; viewModel, uiState, spec and values stay uninitialised.
     */
    constructor(
        stylesList: List<Any>,
        styleIndex: Int,
        viewModel: SelectStyleViewModel,
        sharedViewModel: SingleSharedViewModel,
        hasNavigated: MutableState<Boolean>,
        comingFrom: String,
        onEvent: (app.event.NavEvent) -> Unit,
    ) {
        kind = 1
        items = (stylesList)
        selectedIndex = (styleIndex)
        model = (viewModel)
        sharedModel = (sharedViewModel)
        stateHolder = (hasNavigated)
        extra = (comingFrom)
        onSelect = (onEvent)
    }

    @Composable
    operator fun invoke(dismissBottomSheetAction: () -> Unit, sheetPosition: SheetValue) {
        val m = viewModel as ResultViewModel
        // A null pending state makes the sheet draw nothing for this composition. A non-null state
        // of another type throws ClassCastException.
        val pmf = m.pendingMessageFlow.value as EditBottomSheetState?
            ?: return
        // The option list that follows depends on the class of spec, and a spec that is none of
        // the three specification classes throws NoWhenBranchMatchedException before anything is
        // drawn.
        val isPremium = m.subscriptionListener.isPremium()
        // The edit options offered depend on the kind of result screen
        val options = when (spec) {
            is StandardResultSpecification -> listOf<EditSheetOption>(
                StyleOption,
                RatioOption,
                ModelOption,
                AdvancedOption(true)
            )

            is ExtendedResultSpecification -> listOf<EditSheetOption>(
                PromptOption,
                StyleOption,
                RatioOption,
                MaskOption,
                ModelOption,
                AdvancedOption(false)
            )

            is CompactResultSpecification -> listOf<EditSheetOption>(
                PromptOption,
                StyleOption,
                ModelOption,
                AdvancedOption(true)
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // collectAsState subscribes to panelState, so a change to it recomposes the sheet with the
        // new value.
        val tagsPanel = sharedModel.panelState.collectAsState().value
        // Arguments are positional, so their order must match BottomSheetEditContent's parameter
        // list. Each numbered dispatcher, callback or action object picks its behaviour by that
        // number, and the dismiss wrapper is remembered per dismissBottomSheetAction.
        BottomSheetEditContent(
            isPremium,
            uiState.stylesList as List<Style>,
            uiState.modelsList as List<app.imagegen.ImageModel>,
            uiState.modeList as List<app.imagegen.Mode>,
            ResultSharedAction(m, sharedModel, 3),
            ResultActionDispatcher(
                m,
                26
            ),
            ResultActionDispatcher(
                m,
                27
            ),
            SharedViewModelCallbacks(sharedModel, 7),
            remember(dismissBottomSheetAction) { { dismissBottomSheetAction() } },
            ResultActionDispatcher(
                m,
                28
            ),
            ResultEventHandler3(sharedModel, m, 1),
            BoundActionLambda(12, spec, m),
            uiState.promptError,
            uiState.bannedWords as List<String>,
            ResultActionDispatcher(
                m,
                29
            ),
            options,
            pmf,
            values,
            items,
            tagsPanel,
            SharedViewModelCallbacks(sharedModel, 5),
            SharedViewModelActions(sharedModel, 18),
            ResultActionDispatcher(
                m,
                25
            ),
            SharedViewModelCallbacks(sharedModel, 6),
            SharedViewModelActions(sharedModel, 19),
            spec,
        )
    }

    /**
     * Draws the grid cell at index and needs an instance built by the grid-tile constructor.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, and a non-Style element throws
        // ClassCastException.
        val i = items[index] as Style
        // isPro is true only when the style's isPremium equals true and the user is not premium.
        // For example, a premium style shown to a premium user gets isPro false.
        lambdas.StylesSliderItemV2(
            modifier = Modifier
                .height(125.dp)
                .clip(RoundedCornerShape(10)),
            isSelected = index == selectedIndex,
            title = i.name,
            imgName = i.thumbnail,
            isPro = i.isPremium == true && !model.subscriptionListener.isPremium(),
            isFavorite = i.isFavourite,
            onFavoriteClick = ActionLambda(
                21,
                sharedModel,
                i
            ),
            onClick = presentation.styles.select.StyleSelectAction(
                i,
                model,
                stateHolder,
                index,
                sharedModel,
                extra,
                onSelect
            ),
        )
    }
}
