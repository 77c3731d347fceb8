/*
 * A shared factory that gathers every ComponentRegistration from the given VideoDownloadType and
 * passes that set to a new ParamStore.
 */
package app.mlkit.vision;

import java.util.Set;

import app.components.ClickEventManager;

import app.common.VideoDownloadType;

public final class FormatCheckerRegistrar implements ClickEventManager {
    public static final FormatCheckerRegistrar INSTANCE = new FormatCheckerRegistrar();

    @Override
    public final Object create(VideoDownloadType buffer) {
        Set processors = buffer.getAll(ComponentRegistration.class);
        return new ParamStore(processors);
    }
}
