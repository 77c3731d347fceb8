@file:Suppress("UNCHECKED_CAST")

package app.result3

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.results.ui.ResultsCollections
import app.theme.appColors
import ui.state.TopBarState
import app.ui.components.GenerateMoreBtnPink as ActionButton
import app.ui.text.regularText as AppText
import app.imagegen.ImagesCollection
import com.mirator.drawai.R

/**
 * Carries everything the scrollable result layout reads, and implements the composable calling
 * form (receiver, composer, change flags) so it can stand in for a BoxWithConstraintsScope content
 * lambda.
 */
class ResultScreenContentLambda(scrollState: ScrollState, contentHeight: Float, pagerState: PagerState,
                                list: List<Any?>, selectedImage: SelectedImage, onSelectImage: (Any?) -> Unit,
                                changedFlags: Int, onImageOption: (Any?) -> Unit, changedFlagsHigh: Int,
                                bitmap: Bitmap?, onImageClick: () -> Unit, onImageAction: () -> Unit, showTips: Boolean,
                                topBarState: TopBarState?, onTopBarClick: () -> Unit, onTopBarAction: () -> Unit,
                                onActionButtonClick: () -> Unit, onEditPrompt: () -> Unit, str: String) :
    Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    private val scrollState: ScrollState
    private val contentHeight: Float
    private val pagerState: PagerState
    private val list: List<Any?>
    private val selectedImage: SelectedImage
    private val onSelectImage: Function1<Any?, Unit>
    private val changedFlags: Int
    private val onImageOption: Function1<Any?, Unit>
    private val changedFlagsHigh: Int
    private val bitmap: Bitmap?
    private val onImageClick: Function0<Unit>
    private val onImageAction: Function0<Unit>
    private val showTips: Boolean
    private val topBarState: TopBarState?
    private val onTopBarClick: Function0<Unit>
    private val onTopBarAction: Function0<Unit>
    private val onActionButtonClick: Function0<Unit>
    private val onEditPrompt: Function0<Unit>
    private val str: String

    init {
        this.scrollState = scrollState
        this.contentHeight = contentHeight
        this.pagerState = pagerState
        this.list = list
        this.selectedImage = selectedImage
        this.onSelectImage = onSelectImage
        this.changedFlags = changedFlags
        this.onImageOption = onImageOption
        this.changedFlagsHigh = changedFlagsHigh
        this.bitmap = bitmap
        this.onImageClick = onImageClick
        this.onImageAction = onImageAction
        this.showTips = showTips
        this.topBarState = topBarState
        this.onTopBarClick = onTopBarClick
        this.onTopBarAction = onTopBarAction
        this.onActionButtonClick = onActionButtonClick
        this.onEditPrompt = onEditPrompt
        this.str = str
    }

    /**
     * maxHeight below comes from BoxWithConstraintsScope, so this body only makes sense run with
     * that receiver.
     */
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = content@{
        Box(
            modifier = Modifier
                .background(MaterialTheme.appColors.background)
                .fillMaxSize()
                .verticalScroll(scrollState, enabled = true)
        ) {
            // The minimum height of maxHeight keeps the column at least one viewport tall inside
            // the vertical scroll, which gives the weighted spacer at the bottom room to fill.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = this@content.maxHeight)
                    .padding(top = 16.dp)
            ) {
                // The pager is 48 dp shorter than contentHeight, e.g. contentHeight 600 gives a
                // 552 dp pager. PageSize.Fill with 20 dp side padding makes each page the viewport
                // width minus 40 dp, and with 12 dp gaps the neighbouring pages peek in. A
                // beyondBoundsPageCount of 0 composes no pages off screen.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.height((contentHeight - 48f).dp),
                    contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
                    pageSize = PageSize.Fill,
                    beyondViewportPageCount = 0,
                    pageSpacing = 12.dp,
                    flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
                    userScrollEnabled = true,
                    reverseLayout = false,
                    key = null,
                    pageContent = (Function4::class.java as Class<@Composable PagerScope.(Int) -> Unit>).cast(composableLambda(
                        currentComposer, -14502908, true,
                        ResultPageContent(list, bitmap, onImageClick, changedFlagsHigh, onImageAction, showTips,
                            topBarState, onTopBarClick, onTopBarAction)
                    ))
                )
                Spacer(Modifier.height(16.dp))
                // Keyed on the callback, so the same wrapper instance is handed down on each
                // recomposition until onSelectImage itself changes.
                val onSelect = remember(onSelectImage) { { image: Any? -> onSelectImage(image) } }
                // Same keying as onSelect, for onImageOption.
                val onOption = remember(onImageOption) { { image: Any? -> onImageOption(image) } }
                ResultsCollections(
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    list as List<ImagesCollection>, selectedImage, onSelect, onOption
                )
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .height(54.dp)
                ) {
                    // The button's width is the weight share of the row, and its height matches
                    // the row's fixed 54 dp.
                    ActionButton(
                        Modifier.weight(1f).height(54.dp),
                        ResultAction(list, onActionButtonClick, 2)
                    )
                }
                // Bottom panel that opens the prompt editor
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(200.dp)
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(MaterialTheme.appColors.panel)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .clickable(onClick = ResultAction(list, onEditPrompt, 3)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Modifier order matters on the panel above. The background is drawn before
                    // the navigation bar inset padding, so the panel colour reaches under the bar
                    // while this content stays above it. The click target is added after that
                    // padding, so it leaves out the inset strip. The fixed 200 dp height includes
                    // the inset.
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.edit_prompt_icon),
                            contentDescription = "Edit Prompt",
                            modifier = Modifier.size(10.5.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.appColors.onPanel)
                        )
                        AppText(
                            text = stringResource(R.string.edit_input),
                            modifier = Modifier.padding(start = 9.7.dp),
                            color = MaterialTheme.appColors.onPanel,
                            fontSize = 16.sp
                        )
                    }
                    ResultScreenPrompt(
                        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                        str
                    )
                }
                // Takes whatever height is left under the column's maxHeight minimum and paints it
                // in the panel colour, so a short screen shows no background strip below the
                // panel.
                Spacer(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(MaterialTheme.appColors.panel)
                )
            }
        }
    }

    /**
     * The cast is needed because at runtime a composable lambda takes the composer and change
     * flags as extra arguments.
     */
    override fun invoke(boxWithConstraints: BoxWithConstraintsScope, composer: Composer, num: Int) {
        // A composable lambda takes the composer and the change flags as extra parameters
        // Class.cast, not `as`: Kotlin's arity check takes a composable lambda (Function2 first) for arity 2.
        (Function3::class.java as Class<(BoxWithConstraintsScope, Composer, Int) -> Unit>).cast(content).invoke(boxWithConstraints, composer, num)
    }
}
