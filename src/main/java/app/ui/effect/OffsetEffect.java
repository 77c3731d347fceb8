/*
 * Render job that, when run, sets the maximum size of the shared state's brush engine from an
 * integer offset.
 */
package app.ui.effect;

import app.render.RenderBase;
import app.render.RenderJob;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ui.brush.BrushEngine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OffsetEffect extends RenderJob {

    public final RenderBase state;
    public final int offset;

    public OffsetEffect(RenderBase capability, int offset) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.state = capability;
        this.offset = offset;
    }

    @Override
    public final Object doRun(Continuation continuation) {
        BrushEngine brush = this.state.output;
        Unit unit = Unit.INSTANCE;
        // With no brush engine attached, the job does nothing and still completes.
        if (brush == null) {
            return unit;
        }
        ResultKt.throwOnFailure(brush);
        // The brush size is the offset plus 50. For example, offset 30 gives a maxSize of 80.0.
        brush.maxSize = (float) offset + 50.0F;
        return unit;
    }
}
