package app.texttoimage.home;

/**
 * Base of the actions the text-to-image home screen sends to TextToImageHomeViewModel.onEvent.
 */
public abstract class HomeAction {
}
