/*
 * Returns the one shared DailyDeviationSerializer for DailyDeviation.
 */
package deviantart.model;

import kotlinx.serialization.KSerializer;

public final class DailyDeviationCompanion {
    public final KSerializer serializer() {
        return DailyDeviationSerializer.instance;
    }
}
