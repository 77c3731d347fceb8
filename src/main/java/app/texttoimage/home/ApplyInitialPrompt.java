/*
 * Coroutine body that switches the shared view model to regular mode and then copies an initial
 * prompt into it when one was supplied. The run argument is ignored, so each run acts only on the
 * values captured at construction.
 */
package app.texttoimage.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineHelpers;
import app.result.ModeRegular;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class ApplyInitialPrompt extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SingleSharedViewModel sharedViewModel;

	public final String prompt;

	public ApplyInitialPrompt(SingleSharedViewModel sharedViewModel, String prompt, Continuation completion) {
		super(2, completion);
		this.sharedViewModel = sharedViewModel;
		this.prompt = prompt;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ApplyInitialPrompt(sharedViewModel, prompt, completion);
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((ApplyInitialPrompt) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		CoroutineHelpers.throwOnFailure(value);
		ModeRegular mode = ModeRegular.instance;
		// The mode is stored and then applied, both before the prompt is written.
		sharedViewModel.setMode(mode);
		sharedViewModel.applyMode(mode);
		String prompt = this.prompt;
		CharSequence charSequence = prompt;
		// Null or zero-length prompts are skipped and leave the current prompt as it was; a prompt
		// of only spaces has a length above zero and is applied.
		if (!(charSequence == null || charSequence.length() == 0)) {
			sharedViewModel.setPrompt(prompt);
		}
		return Unit.INSTANCE;
	}
}
