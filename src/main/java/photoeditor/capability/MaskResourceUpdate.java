/*
 * Render job that stores a new mask image and the masking view model, used as the draw/erase
 * listener, on a MaskCapability. doRun only assigns the two fields and returns without suspending.
 */
package photoeditor.capability;

import app.image2.DeviceImage;
import app.image2.SizedImage;
import app.render.RenderJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;
import kotlin.jvm.internal.Intrinsics;
import listeners.DrawEraseListener;
import maskstate.MaskCapability;

public final class MaskResourceUpdate extends RenderJob {

    public final DrawEraseListener drawEraseListener;

    public final SizedImage maskResource;

    public final MaskCapability capability5;

    public MaskResourceUpdate(MaskCapability capability, DeviceImage deviceImage, PLMaskingViewModel pLMaskingViewModel) {
        super(capability);
        Intrinsics.checkNotNullParameter(capability, "capability");
        // Both values are checked in the constructor, so a null fails when the job is created
        // rather than when it runs.
        Intrinsics.checkNotNullParameter(deviceImage, "_maskResource");
        Intrinsics.checkNotNullParameter(pLMaskingViewModel, "_drawEraseListener");
        this.capability5 = capability;
        this.maskResource = deviceImage;
        this.drawEraseListener = pLMaskingViewModel;
    }

    @Override
    public final Object doRun(Continuation continuation2) {
        MaskCapability capability = this.capability5;
        capability.maskResource = this.maskResource;
        // BrushModeUpdate reads this listener only while building a brush, so replacing it here
        // does not reach an engine that has already been built.
        capability.drawEraseListener = this.drawEraseListener;
        return Unit.INSTANCE;
    }
}
