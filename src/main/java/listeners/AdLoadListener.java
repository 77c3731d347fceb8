package listeners;

/**
 * Base of the saved screen's actions (save the picture, send an analytics event) that
 * SavedViewModel.handleAction takes.
 */
public abstract class AdLoadListener {
}
