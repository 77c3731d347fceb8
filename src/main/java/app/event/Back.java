/*
 * Stateless NavEvent shared as one INSTANCE created at class load.
 */
package app.event;

public final class Back extends NavEvent {

    public static final Back INSTANCE;

    static {
        Back instance = new Back();
        INSTANCE = instance;
    }
}
