/*
 * Render job that connects the MaskCapability's gesture listener to a GLView. Nothing happens
 * while the capability has no listener. Otherwise the decoded type decides whether the view gets
 * that listener or null, and type 1 also turns surface gestures on.
 */
package photoeditor.capability;

import ai.prinolix.photoeditor.dravevel.view.GLView;

import app.render.RenderBase;
import app.render.RenderJob;
import app.util.ints.IntArrays;
import app.util2.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import gesture.SurfaceGestureListener;
import kotlin.jvm.internal.Intrinsics;
import maskstate.MaskCapability;

public final class GestureListenerUpdate extends RenderJob {

    /**
     * Fixed at 1 by the constructor, so every run takes the same branch and also calls
     * setSurfaceGesture(true).
     */
    public final int type;

    public final MaskCapability capability3;

    public final GLView view;

    public GestureListenerUpdate(MaskCapability capability, GLView gLView) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        ComposeUtils.checkNotNullParam(1, "type");
        this.capability3 = capability;
        this.view = gLView;
        this.type = 1;
    }

    @Override
    public final Object doRun(Continuation continuation2) {
        RenderBase renderBase = this.capability3;
        // Returns before touching the view, so an existing view listener stays as it is when the
        // capability has none.
        if (renderBase.gestureListener == null) {
            return Unit.INSTANCE;
        }
        int type = this.type;
        // Ordinal 0 installs the listener, ordinal 1 installs null, any other value throws
        // NoWhenBranchMatchedException.
        int ordinal = IntArrays.decrementChecked(type);
        SurfaceGestureListener gestureListener = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            gestureListener = renderBase.gestureListener;
        }
        GLView gLView = this.view;
        gLView.setGestureListener(gestureListener);
        // Tests the raw type value, not the decoded ordinal.
        if (type == 1) {
            gLView.setSurfaceGesture(true);
        }
        return Unit.INSTANCE;
    }
}
