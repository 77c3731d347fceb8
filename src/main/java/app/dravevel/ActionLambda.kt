/*
 * Packs about thirty small callbacks into one function object of type (Any?) -> Any?, where index
 * picks the body and first and second are the values captured when the object was built. Each call
 * casts p1, first and second to the types its branch expects, so a wrong pairing throws
 * ClassCastException at call time. Most branches return Unit. Branch 14 returns the inflated root
 * view, and branches 18 and 20 return objects built from the values they were given. The fields
 * never change, but the states, view models and controllers they hold are shared with whoever
 * created the object.
 */
package app.dravevel

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.renlalio.presentation.text.screens.promp_generator.PromptGeneratorViewModel
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.framework.GlobalViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import app.editor.events.ConfirmEdit
import app.editor.events.ClearSelection as ConfirmImageEdit
import app.editor.events.ResetEditState
import app.event.Back
import app.event.NavEvent
import app.event.Reset
import app.drasaria.UpdateAdvancedSettingsState
import app.drasaria.ListSelectorLambda
import controls.ControlsState
import app.advancedsettings.UiState
import core.PinnedItems as HomeAdvancedSettings
import core.HomeUiState
import app.result.ModeDrasaRia
import app.result3.SelectedImage
import batchresult.HasImagesState
import dialog.feedback.FeedbackUiState
import dialog.feedback.Suggestion
import dialog.feedback.SuggestionItemsContent
import app.data.prompt_history.DrataNiaDao
import app.nativead.NativeAdLayout
import app.sheet.ui.DownloadType
import belrevan.BelreVan
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import advanced.AdvanceOptions
import settings.AdvancedSettingsState
import model.Album
import albums.AlbumItem as AlbumUiModel
import resource.Resource
import screens.GallerySelectedScreen
import batch.BatchResultUiModel
import batchresult.BatchResultItem
import batchresult.ChangeImageSelection
import batchresult.ResultViewModelState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import formdata.appendSubscription
import formdata.appendText
import io.ktor.client.request.forms.FormBuilder as FormDataBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent as ContentSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener
import ui.state.TopBarState
import upscale.UpscaleRepository

// Function object whose body is chosen by [index]; [first] and [second] are the values it captures.
class ActionLambda(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Lets callers pass second as a String; it is stored as Any? like any other value. Branches 0,
     * 5 and 21 cast it back to String.
     */
    constructor(index: Int, first: Any?, second: String) : this(index, first, second as Any?)

    /**
     * Any index outside 0 to 28, such as 29 or -1, falls through to the else branch, which
     * requires p1 to be a HeadersBuilder.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Sets the uniform named by second on the captured GlProgram, using p1 as the
                // value.
                val batchSavedState = p1 as UniformValue
                (first as GlProgram).setUniform(second as String, batchSavedState)
                return Unit
            }
            1 -> {
                val controlsState = p1 as ControlsState
                val onAction = first as (Any?) -> Any?
                val uiState = second as UiState
                // Only the controls field is replaced. All other fields come from the uiState
                // captured at construction, so if the state has changed since then, those newer
                // values are overwritten with the snapshot.
                onAction(UpdateAdvancedSettingsState(uiState.copy(controls = controlsState)))
                return Unit
            }
            2 -> {
                val advancedSettingsState = p1 as HomeAdvancedSettings
                val onAction = first as (Any?) -> Any?
                val homeUiState = second as HomeUiState
                // Builds a fresh HomeUiState that keeps showAdvancedSettings from the captured
                // snapshot and takes the new pinned settings from p1.
                onAction(app.texttoimage.home.UpdateAdvancedSettingsState(HomeUiState(homeUiState.showAdvancedSettings, advancedSettingsState)))
                return Unit
            }
            3 -> {
                val belreVan = p1 as BelreVan
                val promptGeneratorViewModel = first as PromptGeneratorViewModel
                val prompt = belreVan.prompt
                // The refresh job runs in the view model's scope, so it stops when that view model
                // is cleared. Because launch returns at once, updateSource below runs before the
                // job finishes.
                promptGeneratorViewModel.viewModelScope.launch { app.compose.wrappers.FreeTriesRefreshJob(promptGeneratorViewModel, prompt)(this) }
                (second as GlobalViewModel).updateSource(string = belreVan.images)
                return Unit
            }
            4 -> {
                val appUpdateInfo = p1 as AppUpdateInfo
                // Any other availability value makes this call a no-op.
                if (appUpdateInfo.updateAvailability() == 2) {
                    val appUpdateManager = first as AppUpdateManager
                    // The !! throws NullPointerException if no activity is found for the captured
                    // context.
                    val activity = com.bumptech.glide.f_2.findActivity(second as Context)!!
                    // Starts the IMMEDIATE update flow with request code 11; the result is
                    // delivered to that activity under that code.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 11)
                }
                return Unit
            }
            5 -> {
                val formDataBuilder = p1 as FormDataBuilder
                // The text part is appended first and the subscription flag second, so the form
                // keeps that order.
                appendText(formDataBuilder, second as String)
                val drataNiaDao = first as DrataNiaDao
                // The cast fails if the DAO's listener is not a SubscriptionListener.
                appendSubscription(formDataBuilder, (drataNiaDao.subscriptionListener as SubscriptionListener).isPremium())
                return Unit
            }
            6 -> {
                p1 as DownloadType
                (first as (Any?) -> Any?).invoke(second as DownloadType)
                return Unit
            }
            7 -> {
                val permissionGranted = p1 as Boolean
                (first as MutableState<Boolean>).value = false
                if (permissionGranted) {
                    (second as () -> Unit).invoke()
                }
                return Unit
            }
            8 -> {
                p1 as KeyboardActionScope
                // The controller may be null. In that case hiding is skipped, but focus is still
                // cleared.
                val keyboardController = first as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
                (second as FocusManager).clearFocus()
                return Unit
            }
            9 -> {
                val focusState = p1 as FocusState
                // Only gaining focus acts. bringIntoView suspends, so it needs a coroutine
                // launched in the captured scope.
                if (focusState.isFocused) {
                    val coroutineScope = first as CoroutineScope
                    val bringIntoViewRequester = second as BringIntoViewRequester
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
                return Unit
            }
            10 -> {
                val selectedImage = p1 as SelectedImage
                (first as (Any?) -> Any?).invoke(SelectedImage.copy(selectedImage, (second as SelectedImage).collectionIndex, 0, 0, 6))
                return Unit
            }
            11 -> {
                val lazyListScope = p1 as LazyListScope
                val hasImagesState = first as FeedbackUiState
                val onAction = second as (Suggestion) -> Unit
                // Emits one lazy item per suggestion option, and each index is rendered by
                // SuggestionItemsContent. An empty options list emits nothing.
                lazyListScope.items(hasImagesState.options.size) { index ->
                    SuggestionItemsContent(hasImagesState, onAction)(this, index)
                }
                return Unit
            }
            12 -> {
                // Any Number is accepted and truncated to Int, so 0L and 0.0 both count as 0.
                val intValue = (p1 as Number).toInt()
                // Zero confirms and any other value resets. For example, 1 or -1 sends
                // ResetEditState.
                if (intValue == 0) {
                    // Identity with the shared mode instance selects ConfirmEdit; any other mode
                    // sends ConfirmImageEdit.
                    if (first == ModeDrasaRia.instance) {
                        (second as ResultViewModel).handleEvent(ConfirmEdit.INSTANCE)
                    } else {
                        (second as ResultViewModel).handleEvent(ConfirmImageEdit.INSTANCE)
                    }
                } else {
                    (second as ResultViewModel).handleEvent(ResetEditState.INSTANCE)
                }
                return Unit
            }
            13 -> {
                val advanceOptions = p1 as AdvanceOptions
                val onAction = first as (Any?) -> Any?
                val advancedSettingsState = second as AdvancedSettingsState
                // This is the same snapshot pattern as branch 1: only options is replaced in the
                // captured state.
                onAction(app.fenbetix.home.UpdateAdvancedSettingsState(advancedSettingsState.copy(options = advanceOptions)))
                return Unit
            }
            14 -> {
                val context = p1 as Context
                val nativeAdLayout = first as NativeAdLayout
                val from = LayoutInflater.from(context)
                // Inflates with the inflater of the context passed in. The binding is published to
                // the captured state, and its root view is returned instead of Unit.
                val inflateView = nativeAdLayout.inflateView(from)
                (second as MutableState<ViewDataBinding?>).value = inflateView
                return inflateView.getRoot()
            }
            15 -> {
                val album = p1 as Album
                val batchGalleryViewModel = first as BatchGalleryViewModel
                // The current selection is read once here and again through !! below. The second
                // read assumes the value did not become null between the two reads.
                val albumsLiveData = batchGalleryViewModel.selectedItemsLiveData
                val value = albumsLiveData.value
                // When the value or its list is null, or the album is not listed, nothing changes.
                // The captured dialog flag is set to false in every case.
                if (value != null) {
                    val currentSelectedItems = com.bumptech.glide.d_2.dataOf(value) as List<AlbumUiModel>?
                    if (currentSelectedItems != null) {
                        // Only update when the chosen album is one of the listed albums.
                        if (currentSelectedItems.firstOrNull { it.album == album } != null) {
                            // Marks every listed item whose album equals the chosen one and clears
                            // the rest. For example, albums [A, B, C] with B chosen give
                            // isSelected [false, true, false].
                            val updatedItems = currentSelectedItems.map { it.copy(isSelected = it.album == album) }
                            // The new list is written back through mapData on the current
                            // Resource, rather than as a bare list.
                            batchGalleryViewModel.selectedItemsLiveData.value =
                                com.bumptech.glide.d_2.mapData(albumsLiveData.value!!, ListSelectorLambda(updatedItems, 13)) as Resource<List<AlbumUiModel>>
                        }
                    }
                }
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            16 -> {
                val smartGallerySelectedScreen = p1 as GallerySelectedScreen
                // Choosing the screen that is already current triggers a refresh first. The screen
                // state is changed to the new title in both cases.
                if (first as GallerySelectedScreen? == smartGallerySelectedScreen) {
                    (second as SingleSelectionGalleryViewModel).refresh()
                }
                val singleSelectionGalleryViewModel = second as SingleSelectionGalleryViewModel
                singleSelectionGalleryViewModel.changeScreenState(smartGallerySelectedScreen.title)
                return Unit
            }
            17 -> {
                val album = p1 as Album
                val onAction = first as (Any?) -> Any?
                onAction(album)
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            18 -> {
                p1 as DisposableEffectScope
                val permissionStateHolder = first as com.google.accompanist.permissions.PermissionStateHolder
                // Stores the launcher on the holder when the effect starts, then returns an object
                // built around that holder.
                permissionStateHolder.launcher = second as ManagedActivityResultLauncher<String, Boolean>
                return com.google.accompanist.permissions.DropLauncherOnDispose(permissionStateHolder)
            }
            19 -> {
                val permissionGranted = p1 as Boolean
                val permissionStateHolder = first as com.google.accompanist.permissions.PermissionStateHolder
                // The status is re-read before the result is forwarded, so the callback sees the
                // updated permission status.
                permissionStateHolder.status.value = permissionStateHolder.readStatus()
                (second as (Boolean) -> Unit).invoke(permissionGranted)
                return Unit
            }
            20 -> {
                p1 as DisposableEffectScope
                val lifecycle = first as Lifecycle
                val lifecycleEventObserver = second as LifecycleEventObserver
                // The observer is added now, and the returned object receives the same lifecycle
                // and observer, so the pair is kept together.
                lifecycle.addObserver(lifecycleEventObserver)
                return com.google.accompanist.permissions.RemoveObserverOnDispose(lifecycle, lifecycleEventObserver)
            }
            21 -> {
                val formDataBuilder = p1 as FormDataBuilder
                val token = second as String
                formDataBuilder.append("Bearer", token)
                val upscaleRepository = first as UpscaleRepository
                // The subscription check is sent as the capitalized strings "True" or "False",
                // after the Bearer field.
                formDataBuilder.append("Premium", if (upscaleRepository.settings.isSubscribed()) "True" else "False")
                return Unit
            }
            22 -> {
                val lazyListScope = p1 as LazyListScope
                val resultViewModelState = first as HasImagesState
                val onAction = second as (BatchResultUiModel) -> Unit
                // Emits one item per image in the state; an empty imagesList emits nothing.
                lazyListScope.items(resultViewModelState.imagesList.size) { index ->
                    BatchResultItem(resultViewModelState, onAction)(this, index)
                }
                return Unit
            }
            23 -> {
                val imageModel = p1 as BatchResultUiModel
                (first as BatchUpScaleResultViewModel).handleEvent(ChangeImageSelection(imageModel))
                (second as TopBarState).saveButtonSuccess.value = imageModel.downloaded
                return Unit
            }
            24 -> {
                val imagesUri = p1 as String
                (first as (Any?) -> Any?).invoke(imagesUri)
                (second as BatchUpScaleResultViewModel).state.update {
                    // update retries this copy if the state changes concurrently, so the reset is
                    // applied to the latest value.
                    ResultViewModelState.copy(it, false, null, null, null, "", false, false, false, 0xEF)
                }
                return Unit
            }
            25 -> {
                val destination = p1 as String
                (first as TopBarState).saveButtonSuccess.value = false
                (second as NavHostController).navigate(destination)
                return Unit
            }
            26 -> {
                val shouldShow = p1 as Boolean
                (first as MutableState<Boolean>).value = shouldShow
                // The in-memory state is set first. The key, the value and the private preferences
                // file are then passed to e_2.r.
                com.bumptech.glide.e_2.r("Dark Mode", shouldShow, (second as Context).getSharedPreferences("SharedPreferenceImagine", Context.MODE_PRIVATE))
                return Unit
            }
            27 -> {
                val uiEvent = p1 as NavEvent
                // Reset navigates up and Back finishes the whole task; any other NavEvent is
                // ignored.
                if (uiEvent is Reset) {
                    (first as NavHostController).navigateUp()
                    return Unit
                }
                if (uiEvent is Back) {
                    (second as android.app.Activity).finishAffinity()
                    return Unit
                }
                return Unit
            }
            28 -> {
                // Only a non-null throwable marks the fetch as failed. A null argument leaves the
                // load status untouched.
                if ((p1 as Throwable?) != null) {
                    (first as RemoteConfig).loadState.setStatus(RemoteConfig.LAST_FETCH_STATUS_FAILURE)
                }
                return Unit
            }
            else -> {
                val formDataBuilder = p1 as HeadersBuilder
                // The captured headers are appended first and the content's own headers after
                // them. Nothing is replaced, so a name present in both keeps both values.
                formDataBuilder.appendAll((first as HeadersBuilder).build())
                formDataBuilder.appendAll((second as ContentSource).headers)
                return Unit
            }
        }
    }
}
