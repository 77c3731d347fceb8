package app;

import app.di.ImagineAppBase;

/**
 * Application base of the start: what Hilt's generated application base does (builds the
 * singleton component on first request, one injection pass in onCreate) is written out in
 * {@link ImagineAppBase}.
 */
public abstract class BaseApplication extends ImagineAppBase {
}
