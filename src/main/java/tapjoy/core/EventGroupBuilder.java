/*
 * Mutable builder for EventGroup: type and name must be set before build, category may stay null.
 */
package tapjoy.core;

import app.ads.Aead;

/** @see EventGroup */
public final class EventGroupBuilder extends Aead {
  public EventCategory type;
  public String name;
  public String category;

  public EventGroupBuilder() {}

  public EventGroup build() {
    if (type == null || name == null) {
      ResultKt.missingFields(type, "type", name, "name");
      // throw null raises a NullPointerException if missingFields returns instead of throwing.
      throw null;
    }
    return new EventGroup(type, name, category, buildUnknownFields());
  }
}
