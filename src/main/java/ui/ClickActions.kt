/*
 * Bundles many unrelated click handlers into one callable object whose integer Action picks the
 * branch that invoke runs. Each branch casts the four untyped slots viewModel, State2, State1 and
 * State3 to the types it needs, so callers must fill the slots in the order that branch expects;
 * the secondary constructors do this reordering for actions 1, 4, 5, 8, 12 and 13. Branches cover
 * navigation, permission requests, download queueing, share intents, purchases and background
 * image cropping.
 */
package ui

import ai.prinolix.premium.ui.IAPViewModel
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import billing.PremiumPackage as ProductOption
import callbacks.CapturingCallback
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.prinolix.melbera.crop_custom_view.GestureCropImageView
import com.prinolix.tools.ui.jalrivan.JalriVanViewModel
import com.yalantis.ucrop.task.BitmapCropTask
import com.yalantis.ucrop.model.CropParameters as CropSettings
import com.yalantis.ucrop.model.ImageState as CropImageState
import cropresult.CropResultCallback
import app.event.NavEvent
import event.SavedScreen
import dialog.feedback.feedbackSubmitCoroutine
import galleryitems.MediaItemUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import option.OptionItem
import platforms.PlatformNames
import app.savedscreen.SendAnalyticsEvent
import app.savedscreen.SaveScreenUiState as SavedModels
import app.collection.DownloadQueue
import saving.SaveRequest
import sharing.ShareTarget
import sharing.SharedImage
import sheet.hideBottomSheet
import app.ui.components.sliderDelayedUpdate as commitSliderValue
import tools.ToolItem
import util.IndexUtils

/**
 * Slot casts are checked only when a click runs, and generic type arguments are never checked, so
 * a wrong slot value can fail later with ClassCastException where it is used.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
class ClickActions(val viewModel: Any?,
                   val State2: Any?,
                   val State1: Any?,
                   val State3: Any?,
                   val Action: Int
    ) : () -> Unit {

    /**
     * Action 4: launcher fills viewModel, model State2, the flag State1 and the save request
     * State3.
     */
    constructor(launcher: ManagedActivityResultLauncher<String, *>, model: SingleSharedViewModel, request: SaveRequest, state: MutableState<Boolean>) :
            this(launcher, model, state, request, 4)

    /**
     * Action 1: onSelect fills viewModel, option State2, the Float state State1 and onDone State3.
     */
    constructor(state: MutableState<Float>, onSelect: (String) -> Unit, option: OptionItem, onDone: () -> Unit) :
            this(onSelect, option, state, onDone, 1)

    /**
     * Action 5: navigate fills viewModel, the screen state State2, the flag State1 and
     * savedViewModel State3.
     */
    constructor(state: State<SavedModels>, savedViewModel: SavedViewModel, navigate: (NavEvent) -> Unit, state1: MutableState<Boolean>) :
            this(navigate, state, state1, savedViewModel, 5)

    /**
     * Action 12: onResult fills viewModel, the crop view State2, the flag State1 and scope State3.
     */
    constructor(view: GestureCropImageView, state: MutableState<Boolean>, scope: CoroutineScope, onResult: (Any?) -> Unit) :
            this(onResult, view, state, scope, 12)

    /**
     * Action 13: onToolClick fills viewModel, model State2, the permission State1 and tool State3.
     */
    constructor(model: JalriVanViewModel, permissionState: PermissionState, onToolClick: (Any?) -> Unit, tool: ToolItem) :
            this(onToolClick, model, permissionState, tool, 13)

    /**
     * Action 8: onValueChange fills viewModel, scope State2, the flag State1 and sliderState
     * State3.
     */
    constructor(scope: CoroutineScope, onValueChange: (Float) -> Unit, sliderState: SliderState, state: MutableState<Boolean>) :
            this(onValueChange, scope, state, sliderState, 8)

    override fun invoke( ) {
        when(Action){
            // Clears the text through the viewModel callback first, then calls
            // PromptTextFieldCallback with State3 and State1's current value when the State2 list
            // is empty, otherwise with true.
            0 -> {

               (viewModel as (String) -> Unit).invoke("")

                val IfPromptAcceptsReferenceImage =   (State2 as List<*>).isEmpty()

              if(IfPromptAcceptsReferenceImage)
                  PromptTextFieldCallback(State3 as MutableState<Boolean>,(State1 as MutableState<Boolean>).value) else  PromptTextFieldCallback(State3 as MutableState<Boolean>,true)
            }
            // The Float state is reset to 0 before the option's value is reported, and the done
            // callback runs last.
            1 -> {
                (State1 as MutableState<Float>).value = 0f
                (viewModel as (String) -> Unit).invoke((State2 as OptionItem).value)
                (State3 as () -> Unit).invoke()
            }

            // invoke returns at once; the feedback submission runs later in the given scope.
            2->{
                (viewModel as CoroutineScope).launch {
                    feedbackSubmitCoroutine( State2 as (String, String) -> Unit, State1 as FeedbackDialogViewModel, State3 as () -> Unit)
                }
            }
            // When no activity is found for the context the click does nothing.
            3->{

                val activity = com.bumptech.glide.f_2.findActivity(viewModel as Context)
                if (activity != null) {
                    com.bumptech.glide.e_2.runLoggedOnUiThread(activity, (State2 as SingleSharedViewModel).rateKey,
                        CapturingCallback(18, State1 as PermissionState, State3 as ResultViewModel))
                }
            }
            4 -> {

                // On Android 13 and above a false State1 flag only launches the notification
                // permission request and queues nothing; the next click with the flag true saves.
                // Older versions always save.
                if (!(State1 as MutableState<Boolean>).value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (viewModel as ManagedActivityResultLauncher<String, *>).launch(android.Manifest.permission.POST_NOTIFICATIONS)

                }else{

                    val viewModel = (State2 as SingleSharedViewModel)

                    val event = (State3 as SaveRequest)

                    val t = event.folderName

                    if (event.isFirstSave) {

                        com.bumptech.glide.e_2.r("Gallery Folder", false, viewModel.preferences.sharedPreferences)

                    }

                    val queue = viewModel.downloadQueue as DownloadQueue
                    queue.requests.add(event.content)
                    queue.processRequests(t)
                }


            }

            5 -> {
                // Clicks while the screen state reports loading are ignored; otherwise the flag is
                // set, the SS_DONE analytics event is sent, and navigation to SavedScreen comes
                // last.
                if (!(State2 as State<SavedModels>).value.laoding) {
                    (State1 as MutableState<Boolean>).value = true
                    (State3 as SavedViewModel).handleAction(SendAnalyticsEvent("SS_DONE"))
                    (viewModel as (NavEvent) -> Unit).invoke(SavedScreen)
                }
            }

            6->{

                (viewModel as CoroutineScope).launch {
                    hideBottomSheet(State2 as MutableTransitionState<Boolean>, State1 as SheetState, State3 as () -> Unit )
                }
            }
            7->{

               val iapViewModel =(viewModel as IAPViewModel)
                val activity = (State2 as Activity?)
                // The product is looked up by the selected index before the activity check, so an
                // index outside the list throws IndexOutOfBoundsException even when the activity
                // is null.
                val products =(State1 as SnapshotStateList<ProductOption>) [ (State3 as MutableIntState).intValue]

                if (activity != null) {
                    // The purchase state changes at once, before the purchase coroutine runs. With
                    // no activity nothing changes.
                    iapViewModel.purchase(activity, products)
                }




            }


            8->
            {
                (State2 as CoroutineScope).launch {
                    commitSliderValue(viewModel as (Float) -> Unit, State3 as SliderState, State1 as MutableState<Boolean>)
                }
            }





            // Builds an ACTION_SEND intent carrying the image uri and caption, aimed at one app
            // chosen from the platform.
            9->{
                val platform = (viewModel as ShareTarget).platform
                val context = (State2 as Context)
                val uri = (State1 as SharedImage).uri
                val text = (State3 as String)
                val intent = Intent(Intent.ACTION_SEND)

                // Point the share intent at the chosen app
                when(IndexUtils.decrementChecked(platform)){
                    // A result with no branch below leaves the intent without package or
                    // component, so Android resolves it among all apps that accept image/jpeg
                    // sends.
                    0 -> intent.setPackage("com.instagram.android")
                    1-> intent.setPackage("com.facebook.katana")
                    2-> intent.setPackage("com.whatsapp")
                    3-> intent.setComponent(ComponentName("com.snapchat.android","com.snapchat.android.LandingPageActivity"))
                    5 -> intent.setPackage("com.twitter.android")
                    6 -> intent.setPackage("com.pinterest")
                }
                intent.putExtra(Intent.EXTRA_STREAM,uri)
                // Without this flag the receiving app could not read the content uri passed in
                // EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_TEXT,text)
                intent.setType("image/jpeg")

                // If the targeted app is missing, startActivity throws ActivityNotFoundException
                // and a toast naming the platform is shown instead.
                try {
                    context.startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    com.bumptech.glide.f_2.showToast(context, "Application for ${PlatformNames.nameOf(platform)} not found")
                }
            }

            10 -> {
                // Toggles the clicked media's selection; at the selection limit the view model
                // refuses a new pick. Either way State1 gets the uri and State3 becomes true.
                val ThisViewModel = (viewModel as BatchGalleryViewModel)

                val CurrentGalleryInfo = (State2 as MediaItemUi).media

                ThisViewModel.onItemClicked(CurrentGalleryInfo, 0)
                (State1 as MutableState<Any?>).value=(State2).media.contentUri
                (State3 as MutableState<Boolean>).value= true
            }

            // Same flow as action 10 but through callbacks: the media goes to the viewModel
            // callback, its content uri to State1's, then true to State3's.
            11 ->{
                (viewModel as (Any?) -> Unit).invoke((State2 as MediaItemUi).media)
                (State1 as (Any?)-> Unit).invoke((State2).media.contentUri)
                (State3 as (Any?)-> Unit).invoke(true)
            }

            12 -> {
                // The flag is set true before cropping starts and is handed to the callback along
                // with scope and onResult.
                val state = (State1 as MutableState<Boolean>)
                state.value = true

                val view = (State2 as GestureCropImageView)
                val format = Bitmap.CompressFormat.JPEG
                val callback = CropResultCallback(State3 as CoroutineScope, viewModel as (Any?) -> Unit, state)

                // Stop pending image adjustments, then crop on a background thread
                view.removeCallbacks(view.wrapCropBoundsRunnable)
                view.removeCallbacks(view.zoomRunnable)
                // Snaps the image into the crop bounds without animation, so the state captured
                // next reflects the final position.
                view.setImageToWrapCropBounds(false)
                Log.d("CropImageView", "cropAndSaveImage: X: falseY: false")
                // Captures the crop rectangle, the bounding rect of the image corners, and the
                // current scale and angle.
                val imageState = CropImageState(view.cropRect, com.yalantis.ucrop.util.RectUtils.trapToRect(view.imageCorners), view.currentScale, view.currentAngle)
                val cropSettings = CropSettings(view.maxResultWidth, view.maxResultHeight, format, view.imageInputPath, view.imageOutputPath, view.exifInfo)
                // Each click starts a new task on the shared pool; its result or error goes to
                // CropResultCallback.
                BitmapCropTask(view.viewBitmap, imageState, cropSettings, callback)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)



            }


            else -> {
                // Any Action without its own branch, 13 included, runs here. On Android 6 and
                // above a missing permission is requested and the tool is not opened; a click
                // after it is granted opens tool.destination.
                val user = (State2 as JalriVanViewModel)
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    val Permissionstate = (State1 as PermissionState)
                    if (!Permissionstate .status.isGranted) {
                        Permissionstate .launchPermissionRequest()

                    }else{
                        (viewModel as (Any?) -> Unit).invoke((State3 as ToolItem).destination )
                    }

                }else{

                    // Below Android 6 no permission check is made, and usesAlternate picks
                    // alternateDestination over destination.
                    if( (State3 as ToolItem).usesAlternate) (viewModel as (Any?) -> Unit).invoke((State3).alternateDestination ) else (viewModel as (Any?) -> Unit).invoke((State3).destination)
                }
            }
        }

    }

}
