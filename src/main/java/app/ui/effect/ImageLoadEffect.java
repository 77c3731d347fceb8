/*
 * Render job that, when run, installs a resource as the shared state's surface and derives the
 * state's decoder from that resource and the state's current mode.
 */
package app.ui.effect;

import app.image2.BaseResource;
import app.image2.SizedImage;
import app.preview.PreviewEffect;
import app.render.RenderBase;
import app.render.RenderJob;
import com.bumptech.glide.g_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadEffect extends RenderJob {
    public final RenderBase state;
    public final BaseResource resource;

    public ImageLoadEffect(PreviewEffect capability, SizedImage resource) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        Intrinsics.checkNotNullParameter(resource, "_baseResource");
        this.state = capability;
        this.resource = resource;
    }

    @Override
    public final Object doRun(Continuation continuation) {
        RenderBase state = this.state;
        state.surface = resource;
        // mode is read when the job runs, not when it is constructed, so a mode set in between
        // takes effect.
        state.decoder = g_2.C(resource).a(state.mode);
        return Unit.INSTANCE;
    }
}
