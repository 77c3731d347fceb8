package app.drasaria;

/**
 * Base of the prompt-history events of the image remix home screen (pick or delete an entry).
 */
public abstract class PromptEvent {
}
