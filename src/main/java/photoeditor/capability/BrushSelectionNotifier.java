/*
 * Render job that reports the selected mask stage to a MaskingNavHost. It looks up the
 * capability's selected node in its FilterGraph and treats that vertex as a CounterStage. It then
 * invokes the host's two-argument callback with the stage's lastValue boxed as an Integer and
 * com.bumptech.glide.g_2.C applied to the stage's source.
 */
package photoeditor.capability;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.lambdas.CounterStage;
import app.lambdas.PipelineStage;
import app.render.RenderJob;
import coroutineimpl.ValueBoxes;
import kotlin.jvm.internal.Intrinsics;
import values.IntParam;
import graph.FilterGraph;
import maskstate.MaskCapability;
import masking.MaskingNavHost;

public final class BrushSelectionNotifier extends RenderJob {

    public final MaskCapability capability4;

    /**
     * The MaskingNavHost, called through its Function2 interface.
     */
    public final Function2 callback;

    public BrushSelectionNotifier(MaskCapability capability, MaskingNavHost maskingNavHost) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.capability4 = capability;
        this.callback = maskingNavHost;
    }

    @Override
    public final Object doRun(Continuation continuation2) {
        CounterStage counterStage = null;
        MaskCapability capability = this.capability4;
        FilterGraph filterGraph = capability.filterGraph;
        if (filterGraph != null) {
            IntParam param = capability.selectedNode;
            ResultKt.throwOnFailure(param);
            IntParam intParam = new IntParam(param.value);
            Object vertex = filterGraph.vertices.get(intParam);
            counterStage = (CounterStage) (vertex instanceof PipelineStage ? (PipelineStage) vertex : null);
        }
        // Requires a filter graph whose selected vertex is a CounterStage; otherwise counterStage
        // stays null and reading lastValue below throws NullPointerException.
        ResultKt.throwOnFailure(counterStage);
        this.callback.invoke(ValueBoxes.toInteger(counterStage.lastValue), com.bumptech.glide.g_2.C(counterStage.source));
        return Unit.INSTANCE;
    }
}
