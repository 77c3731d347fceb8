/*
 * Result2 case with no data, reached through the static INSTANCE.
 */
package billing;

public final class Idle implements Result2 {
    public static final Idle INSTANCE;
    static {
        INSTANCE = new Idle();
    }
}
