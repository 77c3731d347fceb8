/*
 * Coroutine body that takes the submitted prompt as its run argument and writes a log entry under
 * the "Prompt" tag. create stores the argument in a fresh copy, so concurrent submissions never
 * share it.
 */
package app.texttoimage.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineHelpers;

import app.logging.LogForest;
import app.logging.LogTree;

public final class PromptSubmitted extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object prompt;

	public PromptSubmitted(Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		PromptSubmitted promptSubmitted = new PromptSubmitted(completion);
		promptSubmitted.prompt = value;
		return promptSubmitted;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		return ((PromptSubmitted) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		CoroutineHelpers.throwOnFailure(value);
		// The cast accepts a String or null; any other argument type throws ClassCastException
		// before the log is written.
		String prompt = (String) this.prompt;
		LogForest.INSTANCE.tag("Prompt");
		LogTree.logPrimary();
		return Unit.INSTANCE;
	}
}
