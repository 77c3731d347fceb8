package app.drasaria;

/**
 * Base of the image remix home events that the screen sends to its view model.
 */
public abstract class HomeEventPayload {
}
