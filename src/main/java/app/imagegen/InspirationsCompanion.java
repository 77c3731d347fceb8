/*
 * Returns the single shared InspirationsSerializer instance.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class InspirationsCompanion {
	public final KSerializer serializer() {
		return InspirationsSerializer.INSTANCE;
	}

}
