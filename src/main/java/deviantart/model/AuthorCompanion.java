/*
 * Gives callers the single shared AuthorSerializer through serializer().
 */
package deviantart.model;

import kotlinx.serialization.KSerializer;

public final class AuthorCompanion {
    public final KSerializer serializer() {
        return AuthorSerializer.instance;
    }
}
