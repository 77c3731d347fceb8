/*
 * Static entry point that returns the shared BelreVanSerializer singleton.
 */
package belrevan;

import kotlinx.serialization.KSerializer;

public final class BelreVanCompanion {

    public final KSerializer serializer() {
        return BelreVanSerializer.instance;
    }
}
