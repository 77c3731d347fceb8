package com.mirator.drawai;

/**
 * Build constants of the resource module (what the build tool would generate).
 */
public final class BuildConfig {
    /**
     * On: free users see the save formats as premium ones and cannot change them.
     */
    public static final boolean IS_VIP_NADD_D = true;

    private BuildConfig() {
    }
}
