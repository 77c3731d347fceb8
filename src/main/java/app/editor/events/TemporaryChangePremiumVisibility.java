/*
 * Holds one boolean show flag as a SpecialNames value, and equals, hashCode and toString each
 * depend on that flag alone.
 */
package app.editor.events;

import util.LambdaFactory;

public final class TemporaryChangePremiumVisibility extends SpecialNames {
    public final boolean show;

    public TemporaryChangePremiumVisibility(boolean z) {
        this.show = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemporaryChangePremiumVisibility)) {
            return false;
        }
        if (this.show != ((TemporaryChangePremiumVisibility) obj).show) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A true flag returns 1 at the early exit and a false one falls through to the ternary,
        // giving 0, so equal flags always share a hash.
        boolean z = this.show;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return LambdaFactory.appendBooleanAndSuffix(new StringBuilder("TemporaryChangePremiumVisibility(show="), this.show, ")");
    }
}
