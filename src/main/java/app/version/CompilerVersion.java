/*
 * Immutable pair of a non-null string and an int; DEFAULT holds "1.6.0" and 0.
 */
package app.version;

import kotlin.jvm.internal.Intrinsics;

public final class CompilerVersion {

    public static final CompilerVersion DEFAULT = new CompilerVersion("1.6.0", 0);

    public final String major;
    public final int minor;

    public CompilerVersion(String major, int minor) {
        Intrinsics.checkNotNullParameter(major, "major");
        this.major = major;
        this.minor = minor;
    }
}
