/*
 * Returns the shared StyleSerializer instance used to encode and decode Style.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class StyleCompanion {
    public final KSerializer serializer() {
        return app.imagegen.StyleSerializer.INSTANCE;
    }
}
