/*
 * Mutable box for a single object reference, starting as null.
 */
package tapjoy.core;

public final class Holder {
    public Object value;

    public Holder() {
        this.value = null;
    }
}
