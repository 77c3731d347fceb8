package app.thread;

import handler.DefaultHandler;

/**
 * Handles a {@link Throwable} raised by a job.
 */
public interface ExceptionHandler {
  /**
   * Interface fields are implicitly static final, so every user shares this one DefaultHandler.
   */
  DefaultHandler defaultPool = new DefaultHandler(24);

  void onError(Throwable error);
}
