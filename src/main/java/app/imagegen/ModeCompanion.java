/*
 * Returns the single shared ModeSerializer instance.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class ModeCompanion {
	public final KSerializer serializer() {
		return ModeSerializer.INSTANCE;
	}

}
