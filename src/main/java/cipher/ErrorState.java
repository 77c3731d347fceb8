/*
 * State variant that carries the failure that caused it, with its equality and hashing taken from
 * that throwable.
 */
package cipher;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends State {

    public final Throwable throwable;

    /**
     * Accepts only an Exception, though the field is typed as Throwable.
     */
    public ErrorState(Exception exception) {
        this.throwable = exception;
    }

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }

    /**
     * Throwable keeps Object's identity equals, so unless the exception class overrides it, two
     * ErrorStates are equal only when they wrap the same instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!Intrinsics.areEqual(this.throwable, errorState.throwable)) {
            return false;
        }
        return true;
    }
}
