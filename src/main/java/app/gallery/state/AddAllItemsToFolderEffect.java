/*
 * Builds one download request from every collection in the shared view model and hands it to that
 * view model's download queue for the given folder. The request is a Session holding the whole
 * collection list and the save file format read from the current UI state. create makes a new
 * instance bound to the same view model and folder name, and invoke runs that instance at once
 * with Unit. invokeSuspend does all the work in one pass and returns Unit without reporting a
 * suspension.
 */
package app.gallery.state;

import app.collection.DownloadQueue;
import app.collection.Session;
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

public final class AddAllItemsToFolderEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $folderName;
    public final SingleSharedViewModel $viewModel;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments of Function2: the coroutine
     * scope and the continuation.
     */
    public AddAllItemsToFolderEffect(SingleSharedViewModel singleSharedViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = singleSharedViewModel;
        this.$folderName = str;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new AddAllItemsToFolderEffect(this.$viewModel, this.$folderName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddAllItemsToFolderEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failed result, this rethrows its exception before
        // any queue work happens.
        ResultKt.throwOnFailure(obj);
        final SingleSharedViewModel singleSharedViewModel = this.$viewModel;

        List listToList = this.$viewModel.collections.toList();

        // The whole collection list goes into one Session, whereas the selected-items effect wraps
        // a single collection's generatedImagesList in a CollectionDownload.
        Session session = new Session(
                listToList,
                this.$viewModel.uiState.getValue().currentSaveFileType
        );
        // Queue all collections and save them into the folder
        DownloadQueue downloadQueue = (DownloadQueue) singleSharedViewModel.downloadQueue;
        // The request is appended before processRequests runs, so it is already in the queue when
        // processing for this folder starts.
        downloadQueue.requests.add(session);
        downloadQueue.processRequests(this.$folderName);

        return Unit.INSTANCE;
    }
}
