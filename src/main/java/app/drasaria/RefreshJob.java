package app.drasaria;

import fi.a0_2;
import li.l_2;
import qi.n_2;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

/**
 * Coroutine body that calls viewModel.refresh() once; create passes only the view model and the
 * new continuation.
 */
public final class RefreshJob extends l_2 implements n_2 {
	public final SingleSharedViewModel viewModel;

	public RefreshJob(SingleSharedViewModel viewModel, ji.d_2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		return ((RefreshJob) create(coroutineScope, (ji.d_2) continuation)).invokeSuspend(a0_2.a);
	}

	@Override
	public final ji.d_2 create(Object obj, ji.d_2 continuation) {
		return new RefreshJob(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		viewModel.refresh();
		return a0_2.a;
	}
}
