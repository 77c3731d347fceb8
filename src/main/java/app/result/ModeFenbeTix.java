/*
 * Singleton mode value; ResultActionHandler maps it to the In_Painting route prefixes.
 */
package app.result;

public final class ModeFenbeTix extends com.bumptech.glide.e_2 {
    public static final ModeFenbeTix instance = new ModeFenbeTix();
}
