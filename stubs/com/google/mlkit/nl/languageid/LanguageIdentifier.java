// Stand-in for ML Kit's LanguageIdentifier (not served here): only the members the app calls.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tells English from other text by its letters: text whose letters are all ASCII is "en", text
 * with letters outside ASCII is "und" (undetermined), as is text with no letters at all.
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
                return UNDETERMINED_LANGUAGE_TAG;
            }
            anyLetter = true;
        }
        return anyLetter ? "en" : UNDETERMINED_LANGUAGE_TAG;
    }
}
