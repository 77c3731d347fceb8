/*
 * Stateless NavEvent shared as one INSTANCE created at class load.
 */
package app.event;

/**
 * Reset event.
 */
public final class Reset extends NavEvent {

    public static final Reset INSTANCE;

    static {
        Reset instance = new Reset();
        INSTANCE = instance;
    }
}
