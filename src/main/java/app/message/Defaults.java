package app.message;

/**
 * Wraps a {@link MessageData} payload.
 */
public final class Defaults {
  public static final int DEFAULT_VALUE = 0;

  public final MessageData payload;

  static {
    // instance created only for its constructor's side effects
    new com.bumptech.glide.c_2(25);
  }

  /**
   * The payload is stored as given, and null is not rejected.
   */
  public Defaults(MessageData payload) {
    this.payload = payload;
  }
}
