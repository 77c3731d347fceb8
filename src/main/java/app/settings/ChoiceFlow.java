/*
 * Each collect call builds a new wrapper, so no state is shared between collectors; the wrapper
 * receives the downstream collector and the PreferenceFlowSource, and a suspension of the upstream
 * collect is passed straight back to the caller.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Collects the upstream flow through a KeyFilterCollector in the given mode
public final class ChoiceFlow implements Flow {
    /**
     * Only 0 is special; every other value selects KeyFilterCollector mode 1.
     */
    public final int mode;
    public final Flow upstream;
    public final PreferenceFlowSource transform;

    public ChoiceFlow(Flow upstream, PreferenceFlowSource transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                FlowCollector wrapped = new KeyFilterCollector(collector, transform, 0);
                Object result = upstream.collect(wrapped, cont);
                // Only a result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back; every other result becomes
                // Unit.INSTANCE.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            default: {
                FlowCollector wrapped = new KeyFilterCollector(collector, transform, 1);
                // cont is handed to upstream unchanged, so resumption after suspension goes
                // directly to the caller's continuation.
                Object result = upstream.collect(wrapped, cont);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
        }
    }
}
