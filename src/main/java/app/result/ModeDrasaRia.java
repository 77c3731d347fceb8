/*
 * Singleton mode value; ResultActionHandler maps it to the Image_Remix route prefixes.
 */
package app.result;

public final class ModeDrasaRia extends com.bumptech.glide.e_2 {
    public static final ModeDrasaRia instance = new ModeDrasaRia();
}
