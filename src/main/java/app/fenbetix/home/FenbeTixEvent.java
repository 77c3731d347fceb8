package app.fenbetix.home;

/**
 * Base of the in-painting home events that the screen sends to its view model.
 */
public abstract class FenbeTixEvent {
}
