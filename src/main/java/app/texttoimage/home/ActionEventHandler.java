/*
 * Runs one HomeEvent per call as a Kotlin coroutine lambda. invoke builds a fresh copy through
 * create, stores the event in it, then runs invokeSuspend, which picks a branch by the event's
 * runtime type. Results navigation goes to the onAction callback. Privacy-dialog dismissal, seed,
 * cfg and steps changes go to the shared view model. When there is no network, dismissal instead
 * sends a ShowDialog to the home view model. Nothing here suspends, but the cfg, steps and
 * clear-error branches launch jobs that finish after the run returns.
 */
package app.texttoimage.home;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.event.NavigateTo;
import app.gallery.state.ClearErrorAndNotify;
import app.gallery.state.ScaleUpdateLambda;
import app.gallery.state.UpdateProgressJob;
import app.logging.LogForest;
import app.logging.LogTree;
import progress.PaywallReason;
import app.result.ModeRegular;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import helpers.CoroutineHelpers;

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import java.util.List;

public final class ActionEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Callback for navigation requests; only the ClearResults branch calls it.
	 */
	public final Function1 onAction;

	public final Activity activity;

	public final SingleSharedViewModel sharedViewModel;

	public final List items;

	public final TextToImageHomeViewModel viewModel;

	/**
	 * Set by create on each new copy; if left null, no branch matches and the run does nothing.
	 */
	public Object event;

	public ActionEventHandler(Function1 onAction, Activity activity, SingleSharedViewModel sharedViewModel, List items, TextToImageHomeViewModel viewModel, Continuation completion) {
		super(2, completion);
		this.onAction = onAction;
		this.activity = activity;
		this.sharedViewModel = sharedViewModel;
		this.items = items;
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		ActionEventHandler actionEventHandler = new ActionEventHandler(onAction, activity,
				sharedViewModel, items, viewModel, completion);
		actionEventHandler.event = value;
		return actionEventHandler;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// Each call runs on its own copy, so concurrent events never share the event field.
		return ((ActionEventHandler) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		CoroutineHelpers.throwOnFailure(value);
		HomeEvent event = (HomeEvent) this.event;
		if (event instanceof ClearResults) {
			LogForest.INSTANCE.tag("ActionCalled");
			LogTree.logSecondary();
			NavigateTo navigate = new NavigateTo("Results");
			onAction.invoke(navigate);
		} else if (event instanceof DismissPrivacyDialog) {
			Activity current = this.activity;
			// Throws if the handler was built without an Activity, since the network check needs
			// it as a context.
			Intrinsics.checkNotNull(current);
			boolean available = AppUtils.isNetworkAvailable(current);
			// Without a connection only a dialog is shown.
			if (available) {
				// Earlier jobs are cancelled first; then the error clear is launched, pending
				// items are dropped and the state is reset to regular mode with the captured items
				// list.
				sharedViewModel.cancelJobs();
				CoroutineHelpers.launch(ViewModelKt.getViewModelScope(sharedViewModel), null, 0, new ClearErrorAndNotify(sharedViewModel, 0, null), 3);
				sharedViewModel.pendingItems.clear();
				SingleSharedViewModel.updateState(sharedViewModel, ModeRegular.instance, false, 0, false, items, 14);
			} else {
				ShowDialog showDialog = new ShowDialog(PaywallReason.instance);
				viewModel.onEvent(showDialog);
			}
		} else if (event instanceof UpdateSeed) {
			UpdateSeed updateSeed = (UpdateSeed) event;
			// Applied at once, unlike cfg and steps; only UpdateSeed is matched, not the
			// SeedUpdated action.
			sharedViewModel.updateSeed(updateSeed.seed);
		} else if (event instanceof UpdateCfg) {
			UpdateCfg updateCfg = (UpdateCfg) event;
			float value2 = updateCfg.cfg;
			SingleSharedViewModel singleSharedViewModel = sharedViewModel;
			// Launched rather than awaited, so the new cfg lands after this run has already
			// returned.
			CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new UpdateProgressJob(singleSharedViewModel, value2, null), 3);
		} else if (event instanceof UpdateStepsEvent) {
			UpdateStepsEvent updateSteps = (UpdateStepsEvent) event;
			float value3 = updateSteps.steps;
			SingleSharedViewModel singleSharedViewModel = sharedViewModel;
			CoroutineHelpers.launch(ViewModelKt.getViewModelScope(singleSharedViewModel), null, 0, new ScaleUpdateLambda(singleSharedViewModel, value3, null), 3);
		}
		return Unit.INSTANCE;
	}
}
