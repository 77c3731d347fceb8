package app.logging;

import app.logging.LogTree;

/** Logging calls handed to every planted log tree (none are planted in this build). */
public final class a_2 {

    private a_2() {
    }

    /** Debug-level message. */
    public static void a(Object... args) {
        LogTree.logPrimary(args);
    }

    /** Info-level message. */
    public static void c(Object... args) {
        LogTree.logSecondary(args);
    }
}
