/*
 * Resumes a suspended SingleSelectionGalleryViewModel.fetchBitmap call. On resume, invokeSuspend
 * stores the value and calls fetchBitmap again with this object as the continuation.
 */
package app.gallery;

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMoreSuspend extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SingleSelectionGalleryViewModel viewModel;

    public LoadMoreSuspend(SingleSelectionGalleryViewModel singleSelectionGalleryViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = singleSelectionGalleryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering marks this as a resume of the earlier call
        // rather than a new call.
        this.flags |= Integer.MIN_VALUE;
        // The second argument is null on resume; fetchBitmap reads its progress from this
        // continuation instead.
        return SingleSelectionGalleryViewModel.fetchBitmap(this.viewModel, null, this);
    }
}
