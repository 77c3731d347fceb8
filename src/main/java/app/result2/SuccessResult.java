/*
 * Success variant of ResultBase wrapping any data object, which may be null. Equality and hash
 * follow the data alone.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a successful operation.
 *
 * Wraps the resulting data returned from the operation.
 */
public final class SuccessResult extends ResultBase {
    public final Object data;

    public SuccessResult(Object obj) {
        super();
        this.data = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return Intrinsics.areEqual(this.data, successResult.data);
    }

    @Override
    public int hashCode() {
        // A null data hashes to 0. This matches Intrinsics.areEqual treating two nulls as equal,
        // so results that are equal also hash alike.
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
