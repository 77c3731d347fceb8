package app.image;

import collect.ListUtils;

import com.mirator.drawai.R;

import java.util.List;

import lang.AnalyticsTriple;
import lang.ParamEntry;

public abstract class AppConfig {
    public static final List aspectRatios;
    public static final List presets;
    public static final List languageCodes;

    static {
        // Aspect ratios as width and height pairs, kept in the listed order with 1:1 first.
        ParamEntry[] entries = new ParamEntry[5];
        entries[0] = new ParamEntry(1, 1);
        entries[1] = new ParamEntry(9, 16);
        entries[2] = new ParamEntry(16, 9);
        entries[3] = new ParamEntry(4, 3);
        entries[4] = new ParamEntry(3, 2);
        aspectRatios = ListUtils.asList(entries);
        // Only the first preset has a null icon and a false flag. The other two use the crown
        // drawable.
        presets = ListUtils.asList(new AnalyticsTriple[]{
                new AnalyticsTriple((Object) null, "scribble", Boolean.FALSE),
                new AnalyticsTriple(Integer.valueOf(R.drawable.ic_crown), "pose", Boolean.TRUE),
                new AnalyticsTriple(Integer.valueOf(R.drawable.ic_crown), "depth", Boolean.TRUE)});
        // Exactly 29 language codes. List order is kept as written.
        languageCodes = ListUtils.asList(new String[]{
                "ar", "az", "cs", "da", "de", "el", "eo", "es", "fa", "fi", "fr", "ga", "hi",
                "hu", "he", "id", "it", "ja", "ko", "nl", "pl", "pt", "ru", "sk", "sv", "tr",
                "uk", "vi", "zh"});
    }
}
