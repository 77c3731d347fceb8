/*
 * Success outcome of a billing call holding its payload, with value equality on that payload.
 */
package billing3;

import java.util.Objects;

public final class SuccessResult<T> extends BillingOutcome<T> {
    public final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult<?> other = (SuccessResult<?>) o;
        // Objects.equals makes two results whose data are both null equal.
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // Null data hashes to 0, which keeps hashCode consistent with equals.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ")";
    }
}
