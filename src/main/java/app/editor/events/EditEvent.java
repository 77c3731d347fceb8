package app.editor.events;

/**
 * Base of the events the result screen sends to its view model (ResultViewModel.handleEvent).
 */
public abstract class EditEvent {
}
