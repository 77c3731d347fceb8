package app.message;

/** Message events, each with a numeric value. */
public enum MessageEvent implements ib.b_2 {

  UNKNOWN_EVENT(0),

  MESSAGE_DELIVERED(1),

  MESSAGE_OPEN(2);

  public final int value;

  MessageEvent(int value) {
    this.value = value;
  }

  /**
   * This returns the fixed numeric value, not the declaration order.
   */
  @Override
  public final int e() {
    return value;
  }
}
