/*
 * Holds a failure as the error case of Result2; equality, hash and text all follow the held
 * throwable.
 */
package billing;

import og.c_2;

public final class ErrorResult implements Result2 {
    public final Throwable throwable;

    public ErrorResult(IllegalStateException throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResult)) {
            return false;
        }
        ErrorResult error = (ErrorResult) object;
        if (c_2.o(throwable, error.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // throwable is dereferenced without a null check, so an ErrorResult built with null throws
        // NullPointerException here.
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + throwable + ")";
    }
}
