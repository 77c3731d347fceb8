/*
 * Keeps the suspension state of SingleSharedViewModel.saveImage. The fixed model is passed back
 * into saveImage on each resume, after the incoming value is stored in result and the sign bit of
 * label is set.
 */
package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveImageContinuation extends ContinuationImpl {
    public SingleSharedViewModel viewModel;
    public Object result;
    public int label;
    public final SingleSharedViewModel model;

    public SaveImageContinuation(SingleSharedViewModel singleSharedViewModel,
            Continuation continuation2) {
        super(continuation2);
        this.model = singleSharedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SingleSharedViewModel.saveImage(this.model, this);
    }
}
