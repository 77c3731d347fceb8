/*
 * Success variant of StateBase wrapping data, compared and hashed by that data alone, with
 * toString in the same Success(data=...) form as SuccessResult.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates that the operation completed successfully.
 */
public final class SuccessState extends StateBase {
    public final Object data;

    public SuccessState(Object obj) {
        super();
        this.data = obj;
    }

    /**
     * The instanceof check means a SuccessState is never equal to a SuccessResult holding the same
     * data.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return Intrinsics.areEqual(this.data, successState.data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
