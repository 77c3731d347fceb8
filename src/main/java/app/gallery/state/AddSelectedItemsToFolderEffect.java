/*
 * Builds a download request from the images of the collection picked by the UI state's
 * selectedCollectionIndex and hands it to the view model's download queue for the given folder.
 * create gives a fresh instance with the same view model and folder name, and invoke runs it
 * immediately with Unit. invokeSuspend reads the UI state, wraps that collection's
 * generatedImagesList together with the current save file format in a CollectionDownload, queues
 * it and starts processing. No step reports a suspension; the body always returns Unit.
 */
package app.gallery.state;

import app.collection.CollectionDownload;
import app.collection.DownloadQueue;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class AddSelectedItemsToFolderEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $folderName;
    public final SingleSharedViewModel $viewModel;

    public AddSelectedItemsToFolderEffect(SingleSharedViewModel singleSharedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = singleSharedViewModel;
        this.$folderName = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new AddSelectedItemsToFolderEffect(this.$viewModel, this.$folderName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddSelectedItemsToFolderEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with one, so nothing is queued in that
        // case.
        ResultKt.throwOnFailure(obj);
        final SingleSharedViewModel singleSharedViewModel = this.$viewModel;

        // The index comes straight from the UI state and is not range-checked here. uiState is
        // read twice, once here for the index and once below for the format, so each value is
        // whatever the state holds at that read.
        List listToList = this.$viewModel.collections.get(this.$viewModel.uiState.getValue().selectedCollectionIndex).generatedImagesList.toList();
        CollectionDownload collectionDownload = new CollectionDownload(
                listToList,
                this.$viewModel.uiState.getValue().currentSaveFileType
        );
        // Queue the selected collection's images and save them into the folder
        DownloadQueue downloadQueue = (DownloadQueue) singleSharedViewModel.downloadQueue;
        // Appending before processRequests ensures the new request is already queued when
        // processing for this folder begins.
        downloadQueue.requests.add(collectionDownload);
        downloadQueue.processRequests(this.$folderName);


        return Unit.INSTANCE;
    }
}
