package com.mirator.aiart;

/**
 * Build constants of the app (what the build tool would generate). VERSION_CODE matches
 * android:versionCode of the manifest.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;

    private BuildConfig() {
    }
}
