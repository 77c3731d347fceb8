/*
 * Immutable message value combining optional device info, app info and user parts with unknown
 * fields passed to the base class with the shared adapter. Each part may be null: equality
 * compares them null-tolerantly, the hash counts a null part as zero and caches the result, and
 * toString lists only the parts that are present.
 */
package tapjoy.core;

public final class InfoSet extends BaseRequest {
  public final DeviceInfo info;
  public final AppInfo app;
  public final User user;

  public InfoSet(
      DeviceInfo info,
      AppInfo app,
      User user,
      ByteString unknownFields) {
    super(KEY_DESCRIPTOR, unknownFields);
    this.info = info;
    this.app = app;
    this.user = user;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InfoSet)) {
      return false;
    }
    final InfoSet other = (InfoSet) o;
    return unknownFields().equals(other.unknownFields())
        && ResultKt.equal(info, other.info)
        && ResultKt.equal(app, other.app)
        && ResultKt.equal(user, other.user);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a real hash of zero is recomputed on every call.
    int result = this.cachedHashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      result = result * 37 + (app != null ? app.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      this.cachedHashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    if (info != null) {
      builder.append(", info=").append(info);
    }
    if (app != null) {
      builder.append(", app=").append(app);
    }
    if (user != null) {
      builder.append(", user=").append(user);
    }
    // Overwrites the first part's leading ", " with the prefix; with no parts set, replace clamps
    // its end to the empty length, giving "InfoSet{}".
    builder.replace(0, 2, "InfoSet{");
    builder.append('}');
    return builder.toString();
  }

  public static final MessageAdapter KEY_DESCRIPTOR = new MessageAdapter(2);
}
