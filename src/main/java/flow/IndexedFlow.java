/*
 * Flow that wraps an upstream flow and, when collected, collects that upstream through a
 * MappingCollector built from the downstream collector and a fixed index. The index, set at
 * construction, picks which variant is built. collect returns the suspended marker when the
 * upstream collection suspends, and Unit when it finishes at once.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {

    /**
     * Selects the MappingCollector variant: 0 through 6 are passed on unchanged, and any other
     * value, including a negative one, is treated as 7.
     */
    public final int index;

    public final Flow source;

    public IndexedFlow(Flow flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                Object collect = this.source.collect(new MappingCollector(collector, 0), continuation);
                // COROUTINE_SUSPENDED must be returned as is so that the caller suspends too; a
                // direct finish is reported as Unit.
                if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object collect2 = this.source.collect(new MappingCollector(collector, 1), continuation);
                if (collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect2;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object collect3 = this.source.collect(new MappingCollector(collector, 2), continuation);
                if (collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect3;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object collect4 = this.source.collect(new MappingCollector(collector, 3), continuation);
                if (collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect4;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object collect5 = this.source.collect(new MappingCollector(collector, 4), continuation);
                if (collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect5;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Object collect6 = this.source.collect(new MappingCollector(collector, 5), continuation);
                if (collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect6;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object collect7 = this.source.collect(new MappingCollector(collector, 6), continuation);
                if (collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collect7;
                }
                return Unit.INSTANCE;
            }
            // Catches every index outside 0 to 6, so an index of 9 or -1 still collects with
            // variant 7. The check is written the other way round here but gives the same result
            // as in the other cases.
            default: {
                Object collect8 = this.source.collect(new MappingCollector(collector, 7), continuation);
                if (collect8 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            }
        }
    }
}
