/*
 * Builds a vertically scrollable Compose screen for generating a prompt from an image, with a
 * headline, a description, a dashed upload card and a two-row horizontal grid of sample images.
 * PromptGeneratorScreen reads the prompt state from PromptGeneratorViewModel and the shared state
 * from GlobalViewModel, then passes the prompt state down to the smaller composables, which only
 * render it and report clicks. Tapping the upload card navigates away only for premium users or
 * users with at least one free trial left; otherwise it raises a local flag that opens a dialog.
 * Tapping a sample image stores its string as the prompt, resets the global view model and starts
 * image-based prompt generation. While the global state's showResult is true, a result dialog is
 * composed over the screen.
 */
package app.compose.wrappers

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import com.framework.GlobalViewModel
import com.mirator.drawai.R
import premium.g
import modifiers.advancedShadow
import premium.seePremiumDialog
import promptresult.GeneratedPromptDialog
import app.ui.text.boldText
import app.ui.text.mediumText
import app.ui.systembars.appColors

@Composable
fun GeneratePromptDescriptionText(uiState: PromptGeneratorUiState) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Center) {
        // Builds one annotated string so the base description and the non-premium suffix render as
        // a single centred Text; premium users get only the base sentence.
        val desc = buildAnnotatedString {
            append(stringResource(id = R.string.generate_prompt_description))
            if (!uiState.isPremium) {
                append(stringResource(id = R.string.generate_prompt_description_non_prem))
            }
        }
        Text(
            text = desc,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun GeneratePromptHeadlineText() {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Center) {

        boldText(text = stringResource(id = R.string.generate_prompt_using_images), textAlign = TextAlign.Center,
            fontSize = 22.sp)

    }
}

@Composable
fun ImagesGrid(uiState: PromptGeneratorUiState, onClick: (String) -> Unit) {
    // Items are laid out top to bottom and then across, so with two fixed rows, five images fill
    // three columns and the last column holds one item; the 235 dp height is shared by both rows.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(2),
        modifier = Modifier.height(235.dp),
        contentPadding = PaddingValues(horizontal = 24.dp),

    ) {

        for (i in uiState.images){
            item {
                // Both variants get the same onClick, so selection changes only the look, not what
                // a tap reports.
                if (i.isSelected) SelectedImageItem(i, onClick)
                else ImageItem(i, onClick)
            }
        }
    }
}

/**
 * Stacks three boxes: the outer one casts the shadow, the middle one draws the dashed outline
 * behind its content, and the inner one clips, fills and handles the tap.
 */
@Composable
fun PickImageContainer(uiState: PromptGeneratorUiState, navigateToGallery: () -> Unit) {

    // Define the path effect for dashed borders
    val stroke = Stroke(
        width = 7f, // Stroke width
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(20f, 20f), // Dash and gap lengths
            phase = 25f // Offset of the dash pattern
        )
    )
    // Parent Container with drop shadow
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .height(223.dp)
            .fillMaxWidth()
            .advancedShadow(
                color = MaterialTheme.appColors.cardBackground,
                alpha = 1f,
                cornersRadius = 20.dp,
                shadowBlurRadius = 10.dp,
                offsetX = 0.dp,
                offsetY = 6.dp
            )
        ,
        contentAlignment = Alignment.TopCenter
    ) {

        // The 5 dp horizontal inset keeps the dashed outline inside the shadowed parent, which has
        // the same 223 dp height.
        Box(modifier = Modifier
            .height(223.dp)
            .padding(horizontal = 5.dp)
            .fillMaxWidth()
            .drawBehind {
                // A stroke style draws centred on the rectangle's edge, so half of the 7 px width
                // lies outside the box bounds.
                drawRoundRect(color = Color.Gray, style = stroke, cornerRadius = CornerRadius(20f, 20f))
            }
        ) {

                // Clipping comes before clickable, so the touch feedback stays inside the rounded
                // shape. The whole card calls navigateToGallery, and the caller decides whether
                // navigation happens.
                Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.appColors.cardBackground)
                    .clickable { navigateToGallery() },

            ) {
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.appColors.accent)) {
                        Icon(
                            painter = painterResource(id = com.mirator.drawai.R.drawable.ic_add),
                            contentDescription = "",
                            modifier = Modifier
                                .size(11.dp)
                                .align(Alignment.Center),
                            tint = Color.White,
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    mediumText(text = stringResource(id = com.mirator.drawai.R.string.upload_image),
                        color = MaterialTheme.appColors.textColor, fontSize = 16.sp)
                }

                // The counter is shown only to non-premium users. It is built from three texts so
                // that the number alone is bold, for example the you_have text, then a bold 3,
                // then the free_trials_left text.
                if (!uiState.isPremium) {
                    Row(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp)) {
                        mediumText(text = stringResource(id = com.mirator.drawai.R.string.you_have),
                            color = MaterialTheme.appColors.textColor, fontSize = 16.sp)
                        boldText(text = uiState.freeTrialsLeft.toString(),
                            color = MaterialTheme.appColors.textColor, fontSize = 17.sp)
                        mediumText(text = stringResource(id = com.mirator.drawai.R.string.free_trials_left),
                            color = MaterialTheme.appColors.textColor, fontSize = 16.sp)
                    }
                }

            }
        }
        
    }

}

@Composable
fun PromptGeneratorScreen(
    onNavigate: () -> Unit = {},
    onSelect: (String) -> Unit = {},
    model: PromptGeneratorViewModel = hiltViewModel(),
    globalViewModel: GlobalViewModel,
) {
    val state = model.promptState.value
    // Both dialog flags are held with remember, so they survive recomposition but start false
    // again whenever this composable leaves and re-enters the composition.
    val seePremiumState = remember { mutableStateOf(false) }
    val showCongratulations = remember { mutableStateOf(false) }
    val samplesState = model.samplesState
    val globalState = globalViewModel.state.value

    // Runs on first composition and again each time showResult changes, passing the whole current
    // global state. A change to other global fields alone does not rerun it.
    LaunchedEffect(key1 = globalState.showResult) {
        model.onGlobalStateChanged(globalState)
    }

    // The second lambda sets showCongratulations, so seePremiumDialog below appears. Dismissing
    // that dialog clears only its own flag.
    if (seePremiumState.value)
        g({ seePremiumState.value = false }, { showCongratulations.value = true })

    if (showCongratulations.value)
        seePremiumDialog(onDismiss = { showCongratulations.value = false })

    if (globalState.showResult){
        val bitmap = globalState.prompt
        val imageFile = globalState.imageFile
        // A null imageFile or path gives a null uri. The path string is parsed as-is with
        // Uri.parse, not turned into a file Uri.
        val uri = imageFile?.path?.let { Uri.parse(it) }
        // On dismiss, the prompt view model's global state is hidden before
        // globalViewModel.applyChanges runs. Try again passes the same global state snapshot that
        // opened this dialog.
        GeneratedPromptDialog(samplesState, uri, bitmap,
            { model.hideGlobalState(); globalViewModel.applyChanges() },
            { onSelect(it) },
            { model.tryAgain(globalState) })
    }
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.appColors.background).verticalScroll(rememberScrollState())) {

        Spacer(Modifier.height(20.dp))
        GeneratePromptHeadlineText()
        Spacer(Modifier.height(12.dp))
        GeneratePromptDescriptionText(uiState = state)
        Spacer(Modifier.height(20.dp))
        // Gating uses the state read during this composition: premium always navigates; otherwise
        // a freeTrialsLeft of 1 or more navigates, and 0 opens the premium flow instead.
        PickImageContainer(uiState = state, navigateToGallery = {
            if (state.isPremium)
                onNavigate()
            else if (state.freeTrialsLeft >= 1)
                onNavigate()
            else seePremiumState.value = true

        })
        Spacer(Modifier.height(48.dp))

        TryText()

        Spacer(Modifier.height(16.dp))
        // The order is setPrompt, then reset, then generatePromptImage with the same string parsed
        // by toUri. The global result that this starts is what later sets showResult.
        ImagesGrid(state, onClick = { uri -> model.setPrompt(uri); globalViewModel.reset();
            globalViewModel.generatePromptImage(uri.toUri()) })
    }
}

@Composable
fun TryText() {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp), horizontalArrangement = Arrangement.Center) {

        boldText(text = stringResource(id = com.mirator.drawai.R.string.try_text), fontSize = 16.sp)

    }
}
