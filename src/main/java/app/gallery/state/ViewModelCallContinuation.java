/*
 * Holds suspension state for SingleSharedViewModel.loadImages. On resume it stores the value, sets
 * the sign bit of label and calls loadImages again on the stored view model, with the fixed
 * arguments false, 0, false, false, null, null and itself. The lock, block, key, flag and index
 * fields are public slots that this class itself never writes.
 */
package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ViewModelCallContinuation extends ContinuationImpl {
    public SingleSharedViewModel owner;
    public Mutex lock;
    public Function2 block;
    public String key;
    public boolean forceRefresh;
    public boolean skipCache;
    public int index;
    public Object result;
    public int label;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadImages(false, 0, false, false, null, null, this);
    }

    public ViewModelCallContinuation(SingleSharedViewModel singleSharedViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = singleSharedViewModel;
    }
}
