/*
 * Failure outcome of a billing call, carrying a ResponseCode and a message, with value equality on
 * both fields.
 */
package billing3;

import java.util.Objects;

public final class BillingError<T> extends BillingOutcome<T> {
    public final ResponseCode code;
    public final String message;

    public BillingError(ResponseCode code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        // Prints, for example, Error(code=OK, message=done).
        return "Error(code=" + code + ", message=" + message + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillingError)) {
            return false;
        }
        BillingError other = (BillingError) o;
        // Enum constants are single instances, so identity comparison suffices here.
        if (code != other.code) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code's hash plus the message's hash.
        int codeHash = code.hashCode() * 31;
        return message.hashCode() + codeHash;
    }
}
