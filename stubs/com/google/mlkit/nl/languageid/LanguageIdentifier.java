// Stand-in for ML Kit's LanguageIdentifier (not served here): only the members the app calls.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tells English from other text by its letters: text whose letters are all ASCII is "en"; text with
 * a letter of a script that one language mostly writes takes that language's tag; other letters
 * outside ASCII (accented Latin and the rest) and text with no letters at all are "und"
 * (undetermined).
 */
public final class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text));
    }

    static String identify(String text) {
        boolean anyLetter = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            if (cp >= 0x80) {
                return scriptLanguage(Character.UnicodeScript.of(cp));
            }
            anyLetter = true;
        }
        return anyLetter ? "en" : UNDETERMINED_LANGUAGE_TAG;
    }

    private static String scriptLanguage(Character.UnicodeScript script) {
        switch (script) {
            case CYRILLIC: return "ru";
            case GREEK: return "el";
            case ARABIC: return "ar";
            case HEBREW: return "he";
            case DEVANAGARI: return "hi";
            case THAI: return "th";
            case HANGUL: return "ko";
            case HIRAGANA:
            case KATAKANA: return "ja";
            case HAN: return "zh";
            default: return UNDETERMINED_LANGUAGE_TAG;
        }
    }
}
