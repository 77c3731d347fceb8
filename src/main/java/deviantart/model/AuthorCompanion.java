package deviantart.model;

public final class AuthorCompanion {
    /**
     * Returns the shared AuthorSerializer.instance; every call gets the same object.
     */
    public final rl.b_2 serializer() {
        return AuthorSerializer.instance;
    }
}
