/*
 * Hands out the single DeviantTagResultSerializer built in its static initializer.
 */
package app.serializer;

import kotlinx.serialization.KSerializer;

public final class DeviantTagResultCompanion {

    public final KSerializer serializer() {
        return DeviantTagResultSerializer.instance;
    }
}
