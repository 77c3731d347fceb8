package app.message;

/** Platforms, each with a numeric value. */
public enum Platform implements ib.b_2 {
  UNKNOWN_OS(0),

  ANDROID(1),

  IOS(2),

  WEB(3);

  public final int value;

  Platform(int value) {
    this.value = value;
  }

  /**
   * This returns the assigned number, which does not depend on declaration order.
   */
  @Override
  public final int e() {
    return value;
  }
}
