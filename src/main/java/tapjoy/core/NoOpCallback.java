/*
 * Implements each of the four delegate methods it overrides with an empty body, so calls on it
 * have no effect.
 */
package tapjoy.core;

public final class NoOpCallback extends MainThreadDelegate {

    @Override

    public final void c(String strA, Callback callback) {}

    @Override

    public final void i(String strA, String strB, Callback callback) {}

    @Override

    public final void a(String strA) {
    }

    @Override

    public final void d(String strA) {
    }

}
