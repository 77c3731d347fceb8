/*
 * Failure variant of ResultBase carrying a non-null error message. Equality and hash depend on
 * that message alone.
 */
package app.result2;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a failed operation.
 *
 * Wraps an error message describing what went wrong.
 */
public final class ErrorResult extends ResultBase {
  public final String error;

  public ErrorResult(String error) {
    // Rejecting null here is what lets hashCode call error.hashCode() without a check, and equals
    // compare two present strings.
    Intrinsics.checkNotNullParameter(error, "error");
    this.error = error;
  }

  @Override
  public String toString() {
    return fl_2.i(new StringBuilder("Error(error="), this.error, ")");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorResult)) {
      return false;
    }
    ErrorResult errorResult = (ErrorResult) obj;
    return Intrinsics.areEqual(this.error, errorResult.error);
  }

  @Override
  public int hashCode() {
    return this.error.hashCode();
  }
}
