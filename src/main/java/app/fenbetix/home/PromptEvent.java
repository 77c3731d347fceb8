package app.fenbetix.home;

/**
 * Base of the prompt-history events of the in-painting home screen (pick or delete an entry).
 */
public abstract class PromptEvent {
}
