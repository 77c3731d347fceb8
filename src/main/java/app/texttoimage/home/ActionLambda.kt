/*
 * Packs many small zero-argument UI callbacks into one class. Each instance stores an integer kind
 * and two untyped arguments, and invoke dispatches on kind, casts the arguments and performs one
 * action. The actions include forwarding a value to a callback, resetting or toggling view-model
 * state, copying a prompt to the clipboard with a toast, starting a download behind a
 * storage-permission check, sending analytics events and unregistering a preference listener.
 * Nothing is kept between calls beyond the three constructor fields, so one instance can be
 * invoked any number of times. Callers must pair each kind with arguments of the types its branch
 * casts to.
 */
package app.texttoimage.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import ui.state.TopBarState as AppUiState
import app.gallery.state.GalleryFolderBottomSheetState as CollectionState
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.framework.GlobalViewModel
import com.lanbetec.data.deviant_art.model.art.Art
import com.lanbetec.data.google.model.GoogleImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import dialog.feedback.feedbackStatusCoroutine
import state.GlobalState as GlobalUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.LogForest
import logging.LogOutput
import app.imagegen.GeneratedImage as FeatureItem
import app.result3.SelectedImage
import option.OptionItem
import state.HomeScreenSettings as PromptGeneratorUiState
import promptgenerator.PromptSwitchState
import app.prompt.model.DrataNiaModel
import app.savedscreen.SendAnalyticsEvent as SavedScreenEvent
import analytics2.AnalyticsEvent

/**
 * The pairing of kind with argument types is checked only when invoke runs, and a mismatch then
 * throws a cast exception rather than failing at construction.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Unit>(0), Function0<Unit> {

    @OptIn(ExperimentalPermissionsApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 1, 6, 7, 10, 12, 14, 16 and 27 all have the same shape: secondArg is passed
        // unchanged to the one-argument callback held in firstArg.
        when (kind) {
            // Sets the boolean state in secondArg to false, then replaces homeState with a copy
            // whose first two constructor values are an empty list and false.
            0 -> {
                (secondArg as MutableState<Boolean>).value = false
                val viewModel = firstArg as TextToImageHomeViewModel
                viewModel.homeState.value = viewModel.homeState.value.copy(emptyList(), false)
            }
            1 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            2 -> {
                val globalViewModel = firstArg as GlobalViewModel
                globalViewModel.state.value = globalViewModel.state.value.copy(null, null, false)
                val promptGeneratorViewModel = secondArg as PromptGeneratorViewModel
                // The prompt result is rebuilt from its current value with the prompt emptied.
                promptGeneratorViewModel.prompts.value =
                    promptGeneratorViewModel.samplesState.copy(prompt = "")
            }
            3 -> {
                // When the global state holds no image file, nothing happens; otherwise prompt
                // generation starts from that file.
                val file = (firstArg as GlobalUiState).imageFile ?: return
                (secondArg as PromptGeneratorViewModel).generatePromptFromFile(file)
                return
            }
            4 -> {
                LogForest.defaultTree.w("CustomBottomSheet")
                (firstArg as SheetState).currentValue.name
                LogOutput.debug()
                (secondArg as () -> Unit).invoke()
            }
            5 -> {
                (firstArg as (Boolean) -> Unit).invoke(true)
                LogForest.defaultTree.w("robin")
                (secondArg as PromptSwitchState).isChecked
                LogOutput.debug()
            }
            6 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            7 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            // The "clipboard" string is the value of Context.CLIPBOARD_SERVICE, and toast duration
            // 0 is Toast.LENGTH_SHORT; the clip is labelled "Copied Text" and carries the
            // DrataNiaModel prompt.
            8 -> {
                val context = firstArg as Context
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", (secondArg as DrataNiaModel).prompt)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied!", 0).show()
            }
            // The callback runs only for a non-null item whose isEnhanced is false; a null item or
            // isEnhanced true returns early.
            9 -> {
                val value = firstArg as FeatureItem?
                if ((value == null || value.isEnhanced) != false) return
                (secondArg as () -> Unit).invoke()
            }
            10 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            // Passes the opposite of the current isCollection, so repeated invocations alternate
            // between true and false.
            11 -> (firstArg as (Boolean) -> Unit).invoke(!(secondArg as CollectionState).isCollection)
            12 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            // The callback runs before focus is cleared.
            13 -> {
                (firstArg as () -> Unit).invoke()
                (secondArg as FocusManager).clearFocus()
            }
            14 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            // Same copy-and-toast as kind 8, but the text is the prompt from the settings state.
            15 -> {
                val context = firstArg as Context
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", (secondArg as PromptGeneratorUiState).prompt)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied!", 0).show()
            }
            16 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            17 -> {
                // The feedback coroutine runs in the caller's scope, so it stops if that scope is
                // cancelled, and invoke returns without waiting for it.
                val scope = firstArg as CoroutineScope
                val viewModel = secondArg as FeedbackDialogViewModel
                scope.launch { feedbackStatusCoroutine(viewModel) }
            }
            // Short-circuit evaluation means the permission state is read only below API 29; when
            // it is not granted, this call only requests the permission and does not start the
            // download.
            18 -> {
                // Below Android 10 saving needs the storage permission first
                if (Build.VERSION.SDK_INT >= 29 || (firstArg as PermissionState).status.isGranted) {
                    (secondArg as ResultViewModel).launchDownload()
                    return
                }
                (firstArg as PermissionState).launchPermissionRequest()
            }
            19 -> {
                val enableButton = (firstArg as AppUiState).enableButton
                val model = secondArg as SingleSharedViewModel
                // enableButton becomes the negation of saved on the d_2.generatedImageAt result.
                enableButton.value = !com.bumptech.glide.d_2.generatedImageAt(model, com.bumptech.glide.d_2.selectedImagePosition(model)).saved
                LogForest.defaultTree.w("updateButtonEnabledState")
                com.bumptech.glide.d_2.generatedImageAt(model, com.bumptech.glide.d_2.selectedImagePosition(model)).saved.toString()
                LogOutput.info()
            }
            // The analytics event is sent before the boolean state in secondArg is set to true.
            20 -> {
                (firstArg as SavedViewModel).handleAction(SavedScreenEvent("Watermark_IAP"))
                (secondArg as MutableState<Boolean>).value = true
            }
            21 -> (firstArg as SingleSharedViewModel).selectImage(secondArg as SelectedImage)
            // Logs HS_DISCORD through the callback first, then opens the link with an ACTION_VIEW
            // intent started from the given context.
            22 -> {
                (firstArg as (AnalyticsEvent) -> Unit).invoke(AnalyticsEvent(null, "HS_DISCORD"))
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/EXAMPLE"))
                (secondArg as Context).startActivity(intent)
            }
            // Home_Pro is logged before the state's pro-button handler runs.
            23 -> {
                (firstArg as (AnalyticsEvent) -> Unit).invoke(AnalyticsEvent(null, "Home_Pro"))
                (secondArg as AppUiState).onProButtonClick.invoke()
            }
            // secondArg must be the same listener object that was registered, or the unregister
            // call has no effect.
            24 -> (firstArg as SharedPreferences).unregisterOnSharedPreferenceChangeListener(secondArg as SharedPreferences.OnSharedPreferenceChangeListener)
            25 -> (firstArg as (Any?) -> Unit).invoke((secondArg as OptionItem).value)
            // The element is read when invoke runs, so the callback gets whatever the ref holds at
            // that moment, not at construction.
            26 -> (firstArg as (Any?) -> Unit).invoke((secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>).element)
            27 -> (firstArg as (Any?) -> Unit).invoke(secondArg)
            // The callback runs only when a non-null URL exists. Any kind not listed, including
            // values outside 0..28, falls to the default branch and casts firstArg to GoogleImage.
            28 -> (firstArg as Art).preview?.url?.let { value -> (secondArg as (String) -> Unit).invoke(value) }
            else -> (firstArg as GoogleImage).originalImageUrl?.let { value -> (secondArg as (String) -> Unit).invoke(value) }
        }
    }
}
