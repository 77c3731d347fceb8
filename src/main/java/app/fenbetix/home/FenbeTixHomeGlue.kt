package app.fenbetix.home

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drasaria.BitmapMissingLambda
import app.drasaria.FullRowGridSpan
import app.drasaria.ItemsContentLambda
import app.imagegen.Inspirations
import app.result3.UploadImageHomeCard
import app.ui.components.CustomButtons
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel
import com.mirator.drawai.R
import settings.AdvancedSettingsState
import ui.PromptTextFieldV3

/**
 * The events of the in-painting home: navigation events become routes (as the navigation
 * collector makes them), prompt-history events go to the shared view model, and the home events
 * to the home event handler. Generating also opens the results.
 */
class FenbeTixHomeEvents(
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: FenbeTixHomeViewModel,
    private val navigate: Function1<*, Unit>,
) : (Any?) -> Unit {
    private val onHomeEvent = HomeEventHandler(sharedViewModel, viewModel)

    private fun route(event: NavigationEvent) {
        NavigationEffectCollector(navigate, sharedViewModel, null).invoke(event, null)
    }

    override fun invoke(event: Any?) {
        when (event) {
            is NavigationEvent -> route(event)
            is PromptOnClick -> {
                sharedViewModel.setPrompt(event.promptModel.prompt)
                sharedViewModel.setNegativePrompt(event.promptModel.negativePrompt)
            }
            is DeletePrompt -> sharedViewModel.onDrataNiaEvent(event.promptModel)
            is Generate -> {
                onHomeEvent(event)
                route(NavigateToResults.instance)
            }
            // Without a picture, tapping the picture card opens the gallery.
            is Undo -> route(NavigateToGallery.instance)
            is FenbeTixEvent -> onHomeEvent(event)
        }
    }
}

/**
 * The grid of the in-painting home: the picture and its mask, the prompt, the advanced settings,
 * the generate button, then the inspirations.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyGridScope.FenbetixHomeGrid(
    inspirations: List<Inspirations>,
    sourceImage: Bitmap?,
    maskImage: Bitmap?,
    onEventTrigger: Function1<*, Unit>,
    prompt: String,
    bannedWords: List<String>,
    maxLength: Int,
    showDrataNia: MutableState<Boolean>,
    isPremium: Boolean,
    isGenerating: Boolean,
    advancedSettings: AdvancedSettingsState,
    sliderValue: Float,
    isVisible: Boolean,
    isGenerateEnabled: Boolean,
    negativePrompt: String,
    historyId: Long?,
    mode: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val send = onEventTrigger as (Any?) -> Unit
    item(span = FullRowGridSpan) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            UploadImageHomeCard(
                bitmap = sourceImage,
                croppedBitmap = maskImage,
                onClick = remember(sourceImage, send) { BitmapMissingLambda(sourceImage, send, 1) },
                // With a picture, tapping it opens the mask editor.
                onImageClick = { send(NavigateToMasking.instance) },
                onClear = { send(ResetState.instance) },
            )
        }
    }
    item(span = FullRowGridSpan) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            PromptTextFieldV3(
                hint = stringResource(R.string.prompt_placeholder),
                text = prompt,
                bannedWords = bannedWords,
                onTextChange = { send(PromptUpdated(it)) },
                maxLines = maxLength,
                onHistoryClick = { showDrataNia.value = true },
                showError = isGenerating,
            )
        }
    }
    item(span = FullRowGridSpan) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            app.result3.ChooseSettingsElement(onClick = { send(ToggleAdvancedSettingsBS(true)) })
        }
    }
    item(span = FullRowGridSpan) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            CustomButtons.labeledButton(text = stringResource(R.string.inpaint), onClick = {
                if (isGenerateEnabled) send(Generate.instance) else if (sourceImage == null) send(Undo.instance)
            })
        }
    }
    item(span = FullRowGridSpan) { inspirationsHeader() }
    val inspirationItem = ItemsContentLambda(0, 2, inspirations, send)
    items(inspirations.size) { index -> inspirationItem(this, index) }
}

/** The CFG slider of the advanced-settings sheet (kind 24): each value goes out as ChangeCfgStrength. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberEventCallback(onEvent: (FenbeTixEvent) -> Unit, kind: Int): (Float) -> Unit =
    remember(onEvent) { { value: Float -> onEvent(ChangeCfgStrength(value)) } }

/** The negative-prompt switch of the advanced-settings sheet (kind 24). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberValue(onEvent: (FenbeTixEvent) -> Unit, kind: Int): () -> Unit =
    remember(onEvent) { { onEvent(ToggleNegativePromptSwitch()) } }

/** Closing the advanced-settings sheet (kind 21). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberDismissCallback(dismiss: () -> Unit, kind: Int): () -> Unit = remember(dismiss) { { dismiss() } }

/** The inspirations header of the in-painting grid as a value, for the composable singletons. */
object InspirationsHeaderItem {
    @JvmField
    val content: @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.() -> Unit = { inspirationsHeader() }
}

/** Takes each ad status of the shared view model to the in-painting home's ad handler. */
class OnPositionedLambda(
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: FenbeTixHomeViewModel,
    private val activity: android.app.Activity,
) : kotlinx.coroutines.flow.FlowCollector<Any> {
    private val onAdStatus = HomeEventHandler(viewModel, sharedViewModel)

    override suspend fun emit(value: Any) = onAdStatus(value)
}
