package app.texttoimage.home;

/**
 * Base of the prompt-history actions of the text-to-image home (pick a prompt, delete it); each
 * carries the history entry it acts on.
 */
public abstract class PromptAction {
}
