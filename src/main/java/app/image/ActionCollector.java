package app.image;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public static final ActionCollector INSTANCE = new ActionCollector();

    /**
     * Each emitted value must be a Function0. It is run and Unit is returned.
     */
    @Override
    public final Object emit(Object function, Continuation continuation) {
        ((Function0) function).invoke();
        return Unit.INSTANCE;
    }
}
