/*
 * Failure variant of StateBase holding an error message, compared and hashed by that message
 * alone, with the same Error(error=...) text form as ErrorResult.
 */
package app.result2;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates that the operation has failed.
 */
public final class ErrorState extends StateBase {
    public final String error;

    public String toString() {
        return fl_2.i(new StringBuilder("Error(error="), this.error, ")");
    }

    /**
     * Stores str without a null check, and equals compares through Intrinsics.areEqual, which
     * treats two null errors as equal.
     */
    public ErrorState(String str) {
        super();
        this.error = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return Intrinsics.areEqual(this.error, errorState.error);
    }

    public int hashCode() {
        return this.error.hashCode();
    }
}
