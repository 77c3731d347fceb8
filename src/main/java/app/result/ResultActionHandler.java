/*
 * Coroutine body that handles one ResultEvent from the result screen, dispatching on the event's
 * concrete type. Some events start reward ads or background jobs on the shared model, and
 * DeleteImage edits its image collections in place. The rest build a route string for onNavigate
 * or call onBack. invoke gets a fresh instance from create, which stores the event in action, then
 * runs invokeSuspend directly and returns Unit. The mode given at construction picks the route
 * prefix for the save and preview events, and any event type that matches no branch is ignored.
 */
package app.result;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import app.event.NavigateTo;
import app.editor.events.EditBottomSheetState;
import app.gallery.state.ClearDialogLambda;
import app.gallery.state.ClearErrorAndNotify;
import app.gallery.state.ClearMessageLambda;
import app.gallery.state.CollectEventsTask;
import app.gallery.state.EmitItemEventTask;
import app.gallery.state.EmitResultEventJob;
import app.gallery.state.EmitRetryEventJob;
import app.gallery.state.LaunchGeneration;
import app.gallery.state.ResetStateLambda;
import app.gallery.state.RunBackgroundTask;
import app.imagegen.GeneratedImage;
import app.imagegen.ImagesCollection;
import app.result3.SelectedImage;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import helpers.CoroutineHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ResultActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the subscription state and the pending EditBottomSheetState read by the remix and
     * masking branches.
     */
    public final ResultViewModel resultModel;
    /**
     * The branches below check for ModeRegular, ModeDrasaRia and ModeFenbeTix; any other value
     * makes the save and preview events do nothing.
     */
    public final com.bumptech.glide.e_2 mode;
    /**
     * Called only for NavigateBack.
     */
    public final Function0 onBack;
    /**
     * Receives every NavigateTo route built here.
     */
    public final Function1 onNavigate;
    /**
     * Holds the image collections, the selection, the ad placement and currentJob, and most
     * branches act on it.
     */
    public final SingleSharedViewModel sharedModel;
    /**
     * The event being handled. create sets it, so an instance built by the constructor alone has
     * it null.
     */
    public Object action;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultActionHandler resultActionHandler = (ResultActionHandler) create((ResultEvent) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        resultActionHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(obj);
        // Throws ClassCastException if the stored value is not a ResultEvent.
        ResultEvent resultEvent = (ResultEvent) this.action;
        boolean isGenerateMore = resultEvent instanceof StartGeneratingMore;
        SingleSharedViewModel singleSharedViewModel = this.sharedModel;
        if (isGenerateMore) {
            singleSharedViewModel.getClass();
            // placementName is assigned before showRewardAd is called, so it is already in place
            // during that call.
            singleSharedViewModel.placementName = "placement_generate_more_reward";
            // Passes the mode, false, the selected collection index and the event's showAd flag.
            // The GenerateOnEditedPrompt branch passes true and index 0 instead.
            SingleSharedViewModel.showRewardAd(singleSharedViewModel, this.mode, false, com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel).collectionIndex, ((StartGeneratingMore) resultEvent).showAd, null, 16);
        } else if (resultEvent instanceof Download) {
            SelectedImage selectedImagePosition = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
            // LaunchGeneration runs on the Default dispatcher in viewModelScope. Storing its Job
            // in currentJob replaces any earlier reference held there.
            singleSharedViewModel.currentJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), Dispatchers.getDefault(), 0, new LaunchGeneration(singleSharedViewModel, selectedImagePosition, null), 2);
        } else {
            boolean isEnhance = resultEvent instanceof EnhanceImage;
            ResultViewModel resultViewModel = this.resultModel;
            if (isEnhance) {
                singleSharedViewModel.getClass();
                singleSharedViewModel.placementName = "placement_enhance_reward";
                // Both paths launch the same RunBackgroundTask for the selection and store its
                // Job. Only the path where the user is unsubscribed and showAd is true also turns
                // the shared show-ad flag off.
                if (!resultViewModel.getSubscriptionListener().isSubscribed() && ((EnhanceImage) resultEvent).showAd) {
                    SelectedImage selectedImagePosition2 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                    singleSharedViewModel.currentJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new RunBackgroundTask(singleSharedViewModel, selectedImagePosition2, null), 3);
                    singleSharedViewModel.setShowAd(false);
                } else {
                    SelectedImage selectedImagePosition3 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                    singleSharedViewModel.currentJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new RunBackgroundTask(singleSharedViewModel, selectedImagePosition3, null), 3);
                }
            } else if (resultEvent instanceof GenerateOnEditedPrompt) {
                singleSharedViewModel.getClass();
                singleSharedViewModel.placementName = "placement_regenerate_after_edit_reward";
                // Uses collection index 0 rather than the selected one, unlike
                // StartGeneratingMore.
                SingleSharedViewModel.showRewardAd(this.sharedModel, this.mode, true, 0, ((GenerateOnEditedPrompt) resultEvent).showAd, null, 20);
            } else {
                boolean isSaveNavigation = resultEvent instanceof NavigateToSaveScreen;
                com.bumptech.glide.e_2 resultAction = this.mode;
                Function1 navigate = this.onNavigate;
                if (isSaveNavigation) {
                    // The route is a mode prefix plus the flag, e.g. ModeFenbeTix with
                    // alreadySaved=true gives In_Painting_Saved/true. A mode that matches none of
                    // the three navigates nowhere.
                    if (resultAction instanceof ModeRegular) {
                        StringBuilder sb = new StringBuilder("Saved/");
                        sb.append(((NavigateToSaveScreen) resultEvent).alreadySaved);
                        navigate.invoke(new NavigateTo(sb.toString()));
                    } else if (resultAction instanceof ModeDrasaRia) {
                        StringBuilder sb2 = new StringBuilder("Image_Remix_Saved/");
                        sb2.append(((NavigateToSaveScreen) resultEvent).alreadySaved);
                        navigate.invoke(new NavigateTo(sb2.toString()));
                    } else if (resultAction instanceof ModeFenbeTix) {
                        StringBuilder sb3 = new StringBuilder("In_Painting_Saved/");
                        sb3.append(((NavigateToSaveScreen) resultEvent).alreadySaved);
                        navigate.invoke(new NavigateTo(sb3.toString()));
                    }
                } else if (resultEvent instanceof SelectStyle) {
                    singleSharedViewModel.selectStyle(((SelectStyle) resultEvent).styleId);
                } else if (resultEvent instanceof OpenDrasaRiaSelectMode) {
                    // The pending sheet state must be present, or checkNotNull throws
                    // NullPointerException. With selectedModeIndex 2 the route ends in
                    // selectedMode=2.
                    Object value = resultViewModel.getPendingMessageFlow().getValue();
                    Intrinsics.checkNotNull(value);
                    String route = "Image_Remix_SelectMode?comingFrom=Results&selectedMode=" + ((EditBottomSheetState) value).selectedModeIndex;
                    navigate.invoke(new NavigateTo(route));
                } else if (resultEvent instanceof OpenFullScreenPreview) {
                    // The route carries the collection and image index but not the variation, e.g.
                    // collection 1, image 3 gives Full_Screen_Image_Preview/1/3.
                    if (resultAction instanceof ModeRegular) {
                        SelectedImage selectedImagePosition4 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        SelectedImage selectedImagePosition5 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        String route = "Full_Screen_Image_Preview/" + selectedImagePosition4.collectionIndex + "/" + selectedImagePosition5.imageIndex;
                        navigate.invoke(new NavigateTo(route));
                    } else if (resultAction instanceof ModeDrasaRia) {
                        SelectedImage selectedImagePosition6 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        SelectedImage selectedImagePosition7 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        String route = "Image_Remix_Full_Screen_Image_Preview/" + selectedImagePosition6.collectionIndex + "/" + selectedImagePosition7.imageIndex;
                        navigate.invoke(new NavigateTo(route));
                    } else if (resultAction instanceof ModeFenbeTix) {
                        SelectedImage selectedImagePosition8 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        SelectedImage selectedImagePosition9 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                        String route = "In_Painting_Full_Screen_Image_Preview/" + selectedImagePosition8.collectionIndex + "/" + selectedImagePosition9.imageIndex;
                        navigate.invoke(new NavigateTo(route));
                    }
                } else if (resultEvent instanceof Dismiss) {
                    // Fixed route, used in every mode.
                    navigate.invoke(new NavigateTo("MelbeRaGallery/photo lab gallery/Image_Remix_Results"));
                } else if (resultEvent instanceof OpenFenbeTix) {
                    // remixImagePath and fenbeTixMaskPath must both be non-null, each checked by
                    // checkNotNull. Each passes through urlEncode before going into the path
                    // segment or the maskPath query.
                    Object value2 = resultViewModel.getPendingMessageFlow().getValue();
                    Intrinsics.checkNotNull(value2);
                    String str = ((EditBottomSheetState) value2).remixImagePath;
                    Intrinsics.checkNotNull(str);
                    String encode = com.bumptech.glide.f_2.urlEncode(str);
                    Object value3 = resultViewModel.getPendingMessageFlow().getValue();
                    Intrinsics.checkNotNull(value3);
                    String str2 = ((EditBottomSheetState) value3).fenbeTixMaskPath;
                    Intrinsics.checkNotNull(str2);
                    String route = "MelbeRaMasking/" + encode
                            + "/In_Painting_Results?maskPath=" + com.bumptech.glide.f_2.urlEncode(str2);
                    navigate.invoke(new NavigateTo(route));
                } else if (resultEvent instanceof Retry) {
                    singleSharedViewModel.getClass();
                    // Launched without storing the Job, unlike the Download and EnhanceImage
                    // branches; Save, Share and SelectCollection do the same.
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new ResetStateLambda(singleSharedViewModel, null), 3);
                } else if (resultEvent instanceof NavigateBack) {
                    this.onBack.invoke();
                } else if (resultEvent instanceof Save) {
                    singleSharedViewModel.getClass();
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new ClearMessageLambda(singleSharedViewModel, null), 3);
                } else if (resultEvent instanceof DeleteImage) {
                    // Works from the current selection. A variationIndex of -1 means the selection
                    // is a generated image itself; otherwise it indexes that image's
                    // variateImages.
                    SelectedImage selectedImagePosition10 = com.bumptech.glide.d_2.selectedImagePosition(singleSharedViewModel);
                    int collectionIndex = selectedImagePosition10.collectionIndex;
                    SnapshotStateList snapshotStateList = singleSharedViewModel.imageCollections;
                    int variationIndex = selectedImagePosition10.variationIndex;
                    int imageIndex = selectedImagePosition10.imageIndex;
                    if (variationIndex == -1) {
                        // If this is the last image in its collection, the whole collection is
                        // removed. Selection then moves to the previous collection's first image,
                        // or stays at collection 0. For example, deleting the only image of
                        // collection 2 selects collection 1, image 0.
                        if (((ImagesCollection) snapshotStateList.get(collectionIndex)).generatedImagesList.size() == 1) {
                            snapshotStateList.remove(collectionIndex);
                            SelectedImage newSelection = collectionIndex == 0 ? new SelectedImage(0, 0, 0, 4) : new SelectedImage(collectionIndex - 1, 0, 0, 4);
                            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new EmitResultEventJob(singleSharedViewModel, newSelection, null), 3);
                        } else {
                            ((ImagesCollection) snapshotStateList.get(collectionIndex)).generatedImagesList.remove(imageIndex);
                            // The image is removed before the new selection is built. Deleting
                            // image 3 selects image 2.
                            SelectedImage newSelection;
                            // Deleting image 0 keeps index 0, which now holds the former second
                            // image. It also launches EmitRetryEventJob with the old selection.
                            if (imageIndex == 0) {
                                newSelection = new SelectedImage(collectionIndex, 0, 0, 4);
                                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new EmitRetryEventJob(singleSharedViewModel, selectedImagePosition10, null), 3);
                            } else {
                                newSelection = new SelectedImage(collectionIndex, imageIndex - 1, 0, 4);
                            }
                            // Runs for both image-removal outcomes, after the list has already
                            // shrunk.
                            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new CollectEventsTask(singleSharedViewModel, newSelection, null), 3);
                        }
                    } else {
                        ((GeneratedImage) ((ImagesCollection) snapshotStateList.get(collectionIndex)).generatedImagesList.get(imageIndex)).variateImages.remove(variationIndex);
                        // The size check sees the list after the removal, so 0 means the last
                        // variation was just deleted. In that case variations are cleared and the
                        // selection falls back to variation -1. Otherwise it moves back one, e.g.
                        // from 2 to 1, and deleting variation 0 with others left also gives -1.
                        SelectedImage newSelection;
                        if (((GeneratedImage) ((ImagesCollection) snapshotStateList.get(collectionIndex)).generatedImagesList.get(imageIndex)).variateImages.size() == 0) {
                            singleSharedViewModel.clearVariations(selectedImagePosition10);
                            newSelection = SelectedImage.copy(selectedImagePosition10, 0, 0, -1, 3);
                        } else {
                            newSelection = SelectedImage.copy(selectedImagePosition10, 0, 0, variationIndex - 1, 3);
                        }
                        // In every variation case, the new selection is passed on through
                        // EmitItemEventTask.
                        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new EmitItemEventTask(singleSharedViewModel, newSelection, null), 3);
                    }
                } else if (resultEvent instanceof Share) {
                    singleSharedViewModel.getClass();
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new ClearDialogLambda(singleSharedViewModel, null), 3);
                } else if (resultEvent instanceof SelectImage) {
                    // This SelectImage is this package's event, not the editor-events class used
                    // in ResultEventHandler.
                    singleSharedViewModel.selectImage(((SelectImage) resultEvent).selectedImage);
                } else if (resultEvent instanceof SelectCollection) {
                    int selectedCollection = ((SelectCollection) resultEvent).selectedCollection;
                    singleSharedViewModel.getClass();
                    // Passes the collection index straight to ClearErrorAndNotify, with no range
                    // check here.
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new ClearErrorAndNotify(singleSharedViewModel, selectedCollection, null), 3);
                }
            }
        }
        // Unit is returned for every event, whether handled or not.
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2 (event, continuation). action stays unset until create assigns it.
     */
    public ResultActionHandler(SingleSharedViewModel singleSharedViewModel, com.bumptech.glide.e_2 resultAction, ResultViewModel resultViewModel, Function1 function1, Function0 noArgFunction, Continuation continuation) {
        super(2, continuation);
        this.sharedModel = singleSharedViewModel;
        this.mode = resultAction;
        this.resultModel = resultViewModel;
        this.onNavigate = function1;
        this.onBack = noArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured collaborator and attaches the incoming event, so concurrent
        // invocations don't share an action.
        ResultActionHandler resultActionHandler = new ResultActionHandler(this.sharedModel, this.mode, this.resultModel, this.onNavigate, this.onBack, continuation);
        resultActionHandler.action = obj;
        return resultActionHandler;
    }
}
