/*
 * Render job that attaches a brush to the selected mask stage and switches its drawing mode. On a
 * run where the MaskCapability holds no BrushEngine, it builds one from the selected
 * CounterStage's image bitmap, the GLView's measured size, the capability's gesture and draw/erase
 * listeners, and fixed brush and eraser settings. It then stores the engine on both the capability
 * and the view. Each run then maps mode to one of three brush states on the BrushListener the view
 * holds. The draw/erase listener is read only while building, so MaskResourceUpdate has to run
 * first for its listener to reach the brush.
 */
package photoeditor.capability;

import ai.prinolix.photoeditor.dravevel.view.GLView;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;

import app.image2.DeviceImage;
import app.image2.SizedImage;
import app.lambdas.CounterStage;
import app.lambdas.DispatchLambda;
import app.lambdas.PipelineStage;
import app.render.RenderJob;
import app.util.ints.IntArrays;
import app.util2.ComposeUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import dimensions.Dimensions;
import kotlin.jvm.internal.Intrinsics;
import values.IntParam;
import graph.FilterGraph;
import gesture.SurfaceGestureHandler;
import gesture.SurfaceGestureListener;
import listeners.DrawEraseListener;
import maskstate.MaskCapability;
import masking.TouchObserver;
import ui.brush.BrushConfigs;
import ui.brush.BrushEngine;
import ui.brush.BrushListener;

public final class BrushModeUpdate extends RenderJob {

    /**
     * Encoded brush mode, decoded through IntArrays.decrementChecked into ordinal 0, 1 or 2; any
     * other ordinal leaves the brush unchanged.
     */
    public final int mode;

    public final MaskCapability capability2;

    public final GLView view;

    public BrushModeUpdate(MaskCapability capability, GLView view, int mode) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        ComposeUtils.checkNotNullParam(mode, "mode");
        this.capability2 = capability;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object doRun(Continuation continuation2) {
        MaskCapability capability2 = this.capability2;
        BrushEngine brushEngine = capability2.brushEngine;
        // Builds the brush on first use when none is attached yet.
        if (brushEngine == null) {
            IntParam param = capability2.selectedNode;
            // Without a selected node or a gesture listener there is nothing to attach to, so the
            // job ends early and a later run tries again.
            if (param == null) {
                return Unit.INSTANCE;
            }
            if (capability2.gestureListener == null) {
                return Unit.INSTANCE;
            }
            FilterGraph filterGraph = capability2.filterGraph;
            if (filterGraph != null) {
                // Looks up the selected node's vertex with a new IntParam key carrying the same
                // value.
                IntParam intParam = new IntParam(param.value);
                Object vertex = filterGraph.vertices.get(intParam);
                // Only a PipelineStage vertex is taken, cast to CounterStage; a missing graph or a
                // non-stage vertex leaves brushEngine null.
                CounterStage counterStage = (CounterStage) (vertex instanceof PipelineStage ? (PipelineStage) vertex : null);
                if (counterStage != null) {
                    SurfaceGestureListener gestureListener = capability2.gestureListener;
                    ResultKt.throwOnFailure(gestureListener);
                    GLView gLView = this.view;
                    Intrinsics.checkNotNullParameter(gLView, "<this>");
                    // Surface size comes from the view's last measured width and height, which are
                    // 0 before the view has been measured.
                    Dimensions surfaceSize = new Dimensions(gLView.getMeasuredWidth(), gLView.getMeasuredHeight());
                    DrawEraseListener trafficListener = capability2.drawEraseListener;
                    // Drawing uses colour -1, opaque white as an Android colour int, blended with
                    // ADD; erasing paints fully transparent pixels with SRC, replacing what lies
                    // under them.
                    BrushConfigs brushConfig = new BrushConfigs(-1, PorterDuff.Mode.ADD);
                    BrushConfigs eraserConfig = new BrushConfigs(Color.parseColor("#00000000"), PorterDuff.Mode.SRC);
                    SizedImage resource = counterStage.source;
                    // The mask bitmap must come from a DeviceImage; any other SizedImage stops the
                    // job with IllegalStateException.
                    if (!(resource instanceof DeviceImage)) {
                        throw new IllegalStateException("Brush can only be attached to Image Resource");
                    }
                    Bitmap brushMask = SizedImage.getBitmap(resource);
                    DispatchLambda stateListener = new DispatchLambda(counterStage, 0);
                    brushEngine = new BrushEngine(
                            brushMask,
                            surfaceSize,
                            gestureListener,
                            trafficListener,
                            brushConfig,
                            eraserConfig,
                            stateListener
                    );
                }
            }
            // Stored even when null, so a failed build is retried on the next run, and the view's
            // brush listener is set to the same value.
            capability2.brushEngine = brushEngine;
            if (brushEngine != null) {
                brushEngine.minSize = 0.0f;
            }
            this.view.setBrushListener(brushEngine);
        }
        // Reads the listener back from the view rather than using brushEngine, so whatever
        // listener the view holds is switched and must be a BrushEngine for the casts below.
        BrushListener brushListener = this.view.getBrushListener();
        if (brushListener != null) {
            int ordinal = IntArrays.decrementChecked(this.mode);
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Ordinal 2: brushMode 3, marked idle, and the engine's strokeSource, cast
                        // to SurfaceGestureHandler, stops drawing.
                        BrushEngine engine = (BrushEngine) brushListener;
                        engine.brushMode = 3;
                        engine.idle = true;
                        SurfaceGestureHandler handler = (SurfaceGestureHandler) engine.strokeSource;
                        handler.drawingEnabled = false;
                        for (TouchObserver observer : handler.observers) {
                            observer.getClass();
                        }
                    }
                } else {
                    // Ordinal 1: brushMode 2, not idle, with drawing enabled on the gesture
                    // handler.
                    BrushEngine engine = (BrushEngine) brushListener;
                    engine.brushMode = 2;
                    engine.idle = false;
                    SurfaceGestureHandler handler = (SurfaceGestureHandler) engine.strokeSource;
                    handler.drawingEnabled = true;
                    for (TouchObserver observer : handler.observers) {
                        observer.getClass();
                    }
                }
            } else {
                // Ordinal 0: brushMode 1, not idle, with drawing enabled on the gesture handler.
                BrushEngine engine = (BrushEngine) brushListener;
                engine.brushMode = 1;
                engine.idle = false;
                SurfaceGestureHandler handler = (SurfaceGestureHandler) engine.strokeSource;
                handler.drawingEnabled = true;
                for (TouchObserver observer : handler.observers) {
                    observer.getClass();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
