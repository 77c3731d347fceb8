package app.result;

import app.editor.events.EditEvent;

/**
 * Base of the result-screen actions that ResultActionHandler routes (navigation, save, share,
 * enhance, retry, selection).
 */
public abstract class ResultEvent extends EditEvent {
}
