package app.editor.events;

/**
 * Base of the edit, sheet and selection events of the result screen.
 */
public abstract class SpecialNames extends EditEvent {
}
