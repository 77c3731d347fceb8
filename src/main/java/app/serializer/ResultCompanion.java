/*
 * Hands out the single ResultSerializer built in its static initializer.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {

    public final KSerializer serializer() {
        return ResultSerializer.instance;
    }
}
