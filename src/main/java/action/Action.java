package action;

/** Base of the actions the batch result screen sends to its view model. */
public abstract class Action {
}
