/*
 * Immutable message value holding an event category, a name and an optional category string, plus
 * unknown fields passed to the base class with the shared adapter. Equality compares unknown
 * fields, type, name and the null-tolerant category, and the hash is computed once and cached.
 */
package tapjoy.core;

import com.google.android.gms.internal.ads.fl_2;

public final class EventGroup extends BaseRequest {
  public final EventCategory type;
  public final String name;
  public final String category;

  public EventGroup(
      EventCategory type,
      String name,
      String category,
      ByteString unknownFields) {
    super(KEY_DESCRIPTOR, unknownFields);
    this.type = type;
    this.name = name;
    this.category = category;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventGroup)) {
      return false;
    }
    final EventGroup other = (EventGroup) o;
    return unknownFields().equals(other.unknownFields())
        && type.equals(other.type)
        && name.equals(other.name)
        && ResultKt.equal(category, other.category);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means not yet computed, so a hash that really is zero is recomputed
    // on each call.
    int result = this.cachedHashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = fl_2.b(name, result * 37, 37);
      result = result + (category != null ? category.hashCode() : 0);
      this.cachedHashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Starting with ", " lets each field append the same separator; the replace below swaps those
    // two characters for the prefix, so type X and name N give "EventGroup{type=X, name=N}".
    final StringBuilder builder = new StringBuilder(", type=");
    builder.append(type);
    builder.append(", name=").append(name);
    if (category != null) {
      builder.append(", category=").append(category);
    }
    builder.replace(0, 2, "EventGroup{");
    builder.append('}');
    return builder.toString();
  }

  public static final MessageAdapter KEY_DESCRIPTOR = new MessageAdapter(12);
}
