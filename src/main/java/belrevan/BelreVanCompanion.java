package belrevan;

import serialcore.ValueSerializer;

public final class BelreVanCompanion {

    /**
     * Returns the shared singleton; no new serializer is made per call.
     */
    public final ValueSerializer serializer() {
        return BelreVanSerializer.instance;
    }
}
