package app.drawable;

import android.graphics.drawable.Drawable;

/** Abstraction of logic around load events around {@link Drawable}s. */
public interface DrawableListener {
  void onLoadStarted(android.graphics.drawable.Drawable drawable);

  void onLoadCompleted(android.graphics.drawable.Drawable drawable);

  void onLoadCleared(android.graphics.drawable.Drawable drawable);
}
