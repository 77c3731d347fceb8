/*
 * Returns the single shared RemixModesModelSerializer instance for RemixModesModel values.
 */
package app.remix;

import kotlinx.serialization.KSerializer;

public final class RemixModesModelCompanion {
    public final KSerializer serializer() {
        return RemixModesModelSerializer.instance;
    }
}
