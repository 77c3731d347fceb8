// Stand-in for ML Kit language identification (not served here): only the members the app calls.
package com.google.mlkit.nl.languageid;

/** Hands out the language identifier. */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
