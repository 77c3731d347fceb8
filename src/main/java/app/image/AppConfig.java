/*
 * Holds fixed option lists built once when the class loads: aspect-ratio pairs, control presets
 * and supported language codes.
 */
package app.image;

import kotlin.collections.ArraysKt;

import com.mirator.drawai.R;

import java.util.List;

import kotlin.Triple;
import kotlin.Pair;

public abstract class AppConfig {
    public static final List aspectRatios;
    public static final List presets;
    public static final List languageCodes;

    static {
        // The five pairs are width and height parts, for example 16 and 9 or 4 and 3, in display
        // order.
        Pair[] entries = new Pair[5];
        entries[0] = new Pair(1, 1);
        entries[1] = new Pair(9, 16);
        entries[2] = new Pair(16, 9);
        entries[3] = new Pair(4, 3);
        entries[4] = new Pair(3, 2);
        aspectRatios = ArraysKt.asList(entries);
        // Each preset is an icon resource (or null), a name and a flag. "scribble" has no icon and
        // false, while "pose" and "depth" show the crown icon and true.
        presets = ArraysKt.asList(new Triple[]{
                new Triple((Object) null, "scribble", Boolean.FALSE),
                new Triple(Integer.valueOf(R.drawable.ic_crown), "pose", Boolean.TRUE),
                new Triple(Integer.valueOf(R.drawable.ic_crown), "depth", Boolean.TRUE)});
        // Holds 29 codes. asList returns a fixed-size view of the array, so adding or removing
        // entries throws.
        languageCodes = ArraysKt.asList(new String[]{
                "ar", "az", "cs", "da", "de", "el", "eo", "es", "fa", "fi", "fr", "ga", "hi",
                "hu", "he", "id", "it", "ja", "ko", "nl", "pl", "pt", "ru", "sk", "sv", "tr",
                "uk", "vi", "zh"});
    }
}
