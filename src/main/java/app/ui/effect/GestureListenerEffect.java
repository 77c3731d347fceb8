/*
 * Render job that, when run, stores the given gesture listener in the shared RenderBase's audio
 * field and finishes at once without suspending.
 */
package app.ui.effect;

import kotlin.jvm.internal.Intrinsics;
import ui.brush.stroke.StrokeSource;
import app.render.RenderBase;
import app.render.RenderJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureListenerEffect extends RenderJob {
    public final RenderBase state;
    public final StrokeSource gestureListener;

    public GestureListenerEffect(RenderBase capability, StrokeSource gestureListener) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        // Both arguments are checked for null before any field is stored, and the quoted names
        // appear in the exception message.
        Intrinsics.checkNotNullParameter(gestureListener, "_surfaceGestureListener");
        this.state = capability;
        this.gestureListener = gestureListener;
    }

    @Override
    public final Object doRun(Continuation continuation) {
        state.audio = gestureListener;
        return Unit.INSTANCE;
    }
}
