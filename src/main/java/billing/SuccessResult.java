/*
 * Wraps any value, null included, as the success case of Result2; equality, hash and text come
 * from that value.
 */
package billing;

import og.c_2;

public final class SuccessResult implements Result2 {
    public final Object data;

    public SuccessResult(Object object) {
        data = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessResult)) {
            return false;
        }
        SuccessResult success = (SuccessResult) object;
        if (c_2.o(data, success.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object object = data;
        // A null data hashes to 0, so every Success(null) shares one hash and none of them throws.
        if (object == null) {
            return 0;
        }
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ")";
    }
}
