/*
 * One adapter object dispatches on caseId to unrelated callbacks, each casting target to the type
 * that case needs, so a wrong pairing throws ClassCastException. Cases 1 and 2 update the result
 * sheet or a batch selection, cases 3 and 4 render Compose content through the (Composer, Int)
 * overload, and cases 0, 5 and 6 go through handle. Any caseId above 6 copies a header list into a
 * Ktor request builder.
 */
package app.result

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewModelScope
import app.activity.ImagineScreenContent
import app.editor.events.UpdateBottomSheetState
import app.gallery.state.FlagUpdateLambda
import app.gallery.state.SaveGeneratedImageTask
import app.navigation3.Screen as BottomNavItem
import app.theme.AppTheme
import batch.BatchResultUiModel
import batchresult.SaveSelectedImage
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import com.mirator.aiart.ui.activity.ImagineActivity
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

// Each caseId selects a different callback working on target
internal class ResultCallbackAdapter(private val target: Any, private val caseId: Int) :
    (Any?, Any?) -> Unit {

    /**
     * Used only for caseId 3; target must be a navigation Screen whose icon is a drawable
     * resource.
     */
    private val navigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource((target as BottomNavItem).icon),
            contentDescription = "Navigation Icon"
        )
    }

    /**
     * The remote dark-mode value only seeds the saved state on first composition; afterwards
     * rememberSaveable keeps the current value across recreation, and the same state is handed to
     * ImagineScreenContent so toggling it there re-themes AppTheme.
     */
    private val activityContent: @Composable () -> Unit = {
        val activity = target as ImagineActivity
        val isDarkMode = activity.remoteConfig.isDarkMode()
        val darkModeState = rememberSaveable { mutableStateOf(isDarkMode) }
        @Suppress("UNCHECKED_CAST")
        AppTheme(
            darkModeState.value,
            ImagineScreenContent(0, darkModeState, activity) as @Composable () -> Unit
        )
    }

    /**
     * Case 3 renders the navigation icon; every other caseId, in practice 4, renders the activity
     * content.
     */
    fun invoke(composer: Composer, changed: Int) {
        val content = when (caseId) {
            3 -> navigationIcon
            else -> activityContent
        }
        // Composable lambdas run as (Composer, Int) functions
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    override fun invoke(first: Any?, second: Any?) {
        when (caseId) {
            0 -> handle(first as String, second as String)

            1 -> {
                // The seed may be null and is copied into the sheet as is.
                val seed = first as Long?
                val negativePrompt = second as String
                val viewModel = target as ResultViewModel
                // Requires a pending sheet state; a null value throws NullPointerException here.
                val oldState = viewModel.pendingMessageFlow.value!!
                viewModel.handleEvent(
                    UpdateBottomSheetState(
                        oldState.copy(
                            bsNegPrompt = negativePrompt, seed = seed
                        )
                    )
                )
            }

            2 -> {
                val selectedImageModel = first as BatchResultUiModel
                val isSelected = second as Boolean
                val viewModel = target as BatchUpScaleResultViewModel
                viewModel.onEvent(
                    SaveSelectedImage(
                        selectedImageModel,
                        isSelected
                    )
                )
            }

            // The changed flags arrive boxed, so any Number is accepted and narrowed to Int.
            3 -> invoke(first as Composer, (second as Number).toInt())

            4 -> invoke(first as Composer, (second as Number).toInt())

            5 -> handle(first as String, second as String)

            6 -> handle(first as String, second as String)

            else -> {
                // Reached for any caseId above 6; all values are appended under the one key.
                val key = first as String
                @Suppress("UNCHECKED_CAST")
                val values = second as List<String>
                (target as io.ktor.client.request.HttpRequestBuilder).headers.appendAll(key, values)
            }
        }
    }

    /**
     * Called with caseIds 0, 5 and 6; caseId 6 falls into the OkHttp branch.
     */
    fun handle(first: String, second: String) {
        when (caseId) {
            0 -> {
                val sharedViewModel = target as SingleSharedViewModel
                // The image is saved at the currently selected position; note the task receives
                // second before first.
                val currentImage = com.bumptech.glide.d_2.selectedImagePosition(sharedViewModel)
                sharedViewModel.viewModelScope.launch(
                    block = SaveGeneratedImageTask(sharedViewModel, currentImage, second, first)
                )
                // This flag update runs in its own coroutine, so it is not ordered after the save
                // above.
                sharedViewModel.viewModelScope.launch(
                    block = FlagUpdateLambda(sharedViewModel, true)
                )
            }

            5 -> {
                (target as HttpURLConnection).addRequestProperty(first, second)
            }

            else -> {
                if ("Content-Length" != first) {
                    if ("Expect" != first) {
                        (target as okhttp3.Request.Builder).addHeader(first, second)
                    }
                }
            }
        }
    }
}
