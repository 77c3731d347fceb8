package app.message;

/** Message types, each with a numeric value. */
public enum MessageType implements ib.b_2 {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }

  /**
   * This returns the assigned numeric value, which does not depend on declaration order.
   */
  @Override
  public final int e() {
    return value;
  }
}
