package app.drasaria;

public final class OpenGallery extends ResetEvent {

    /**
     * Shared instance; DrasaRiaEventHandler matches it by type to open the gallery route.
     */
    public static final OpenGallery instance =
            new OpenGallery();
}
