/*
 * Coroutine body that calls refresh on the shared view model once per run.
 */
package app.drasaria;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SingleSharedViewModel viewModel;

	public RefreshJob(SingleSharedViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		// Each invoke builds a new job through create and runs its body straight away, with Unit
		// as the resumed value.
		return ((RefreshJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The scope argument is ignored; only the view model is carried over.
		return new RefreshJob(this.viewModel, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		viewModel.refresh();
		return Unit.INSTANCE;
	}
}
