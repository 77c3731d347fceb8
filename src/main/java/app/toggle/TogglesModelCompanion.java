/*
 * Returns the TogglesModelSerializer singleton for reading and writing TogglesModel.
 */
package app.toggle;

import kotlinx.serialization.KSerializer;

public final class TogglesModelCompanion {
    public final KSerializer serializer() {
        return TogglesModelSerializer.INSTANCE;
    }
}
