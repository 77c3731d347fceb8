/*
 * Singleton mode value; ResultActionHandler maps it to the plain Saved and preview routes.
 */
package app.result;

public final class ModeRegular extends com.bumptech.glide.e_2 {
    public static final ModeRegular instance = new ModeRegular();
}
