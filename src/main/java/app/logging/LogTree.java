package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class LogTree {

    /**
     * Values are per thread, so a tag set here is seen only by the thread that set it.
     */
    public final ThreadLocal tag = new ThreadLocal();

    /** The tree that tags the next message of the network and art-generation code. */
    public static final LogTree forest = new LogTree();

    /** Logs, under the tag set before, that a step succeeded, failed, or a token came or not. */
    public static void logSuccess() {
        logPrimary();
    }

    public static void logFailure() {
        logTertiary();
    }

    public static void logTokenReceived() {
        logPrimary();
    }

    public static void logTokenFailed() {
        logTertiary();
    }

    public static void logInfo() {
        logSecondary();
    }

    public static void debug() {
        logPrimary();
    }

    /** Logs, under the tag set before, the state a composable effect starts from. */
    public static void initialize() {
        logPrimary();
    }

    // Sets the tag on every planted tree.
    public final void setTag(String str) {
        // The volatile array is read once per call, so a tree added during the loop is not tagged.
        for (LogTree logTree : LogForest.forest) {
            logTree.tag.set(str);
        }
    }

    /**
     * With an empty forest the loop body never runs and the call ends after its first line.
     */
    public static void logPrimary(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (LogTree logTree : LogForest.forest) {
            logTree.getClass();
        }
    }

    public static void logSecondary(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (LogTree logTree : LogForest.forest) {
            logTree.getClass();
        }
    }

    public static void logTertiary(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (LogTree logTree : LogForest.forest) {
            logTree.getClass();
        }
    }

    public static void clearForest() {
        for (LogTree logTree : LogForest.forest) {
            logTree.getClass();
        }
    }

    /** Every planted tree writes each message at once, so nothing is left to write out. */
    public static void flush() {
    }

    /** Logs a message at the primary level on every planted tree. */
    public static void log(Object... objArr) {
        logPrimary(objArr);
    }

    /** Logs a message at the primary level under the tag set before it. */
    public static void reset(Object... objArr) {
        logPrimary(objArr);
    }

    /** Logs an error message on every planted tree. */
    public static void e(Object... objArr) {
        logPrimary(objArr);
    }

    /** Logs a failure at the error level under the tag set before it. */
    public static void logError(Object... objArr) {
        logTertiary(objArr);
    }

    /** Sets the tag of the next warning on every planted tree. */
    public final void w(String str) {
        setTag(str);
    }

    /** Sets the tag of the next message on every planted tree; returns this tree. */
    public final LogTree tag(String str) {
        setTag(str);
        return this;
    }
}
