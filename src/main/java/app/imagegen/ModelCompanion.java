/*
 * Returns the single shared ModelSerializer, which handles ImageModel.
 */
package app.imagegen;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
	public final KSerializer serializer() {
		return ModelSerializer.INSTANCE;
	}

}
