/*
 * Suspend lambda that receives a Boolean and mirrors it into the top bar's save-success state.
 * true sets getSaveButtonSuccess to true and also sets shouldContinue to true; false sets
 * getSaveButtonSuccess to false and leaves shouldContinue unchanged. invoke passes the argument to
 * create, which builds a fresh copy holding it in value, and invokeSuspend acts on it once without
 * suspending.
 */
package batchresult;

import androidx.compose.runtime.MutableState;

import ui.state.TopBarState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the invoke argument and read only in invokeSuspend.
     */
    public boolean value;
    public final TopBarState store;
    public final MutableState<Boolean> shouldContinue;

    public LoadingFlagCollector(TopBarState store, MutableState<Boolean> shouldContinue, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.shouldContinue = shouldContinue;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean.
        boolean booleanValue = (Boolean) obj;
        LoadingFlagCollector collector = (LoadingFlagCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingFlagCollector collector = new LoadingFlagCollector(this.store, this.shouldContinue, continuation);
        collector.value = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        boolean value = this.value;
        TopBarState topBarState = this.store;
        // Every call writes the save-success state once. shouldContinue is only ever set to true
        // here, never back to false.
        if (value) {
            topBarState.getSaveButtonSuccess().setValue(Boxing.boxBoolean(true));
            this.shouldContinue.setValue(Boolean.TRUE);
        } else if (!value) {
            topBarState.getSaveButtonSuccess().setValue(Boxing.boxBoolean(false));
        }
        return Unit.INSTANCE;
    }
}
