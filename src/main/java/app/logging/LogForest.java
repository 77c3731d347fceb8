package app.logging;

import java.util.ArrayList;

public abstract class LogForest {
    public static final LogTree defaultTree = new LogTree();

    /** The tree that tags and logs on behalf of every planted tree. */
    public static final LogTree shared = defaultTree;

    /** The same tree, under the name Java callers use. */
    public static final LogTree INSTANCE = defaultTree;
    /** The default tree under the names the network code reads it by. */
    public static final LogTree instance = defaultTree;

    public static final LogTree FOREST = defaultTree;

    /** Logs a message, failure, exception or debug line under the tag set before it. */
    public static void logMessage() {
        LogTree.logPrimary();
    }

    public static void logFailure() {
        LogTree.logTertiary();
    }

    public static void logException() {
        LogTree.logTertiary();
    }

    public static void debug() {
        LogTree.logPrimary();
    }

    public static void error() {
        LogTree.logTertiary();
    }

    public static void exception() {
        LogTree.logTertiary();
    }

    /** Every planted tree writes each message at once, so nothing is left to write out. */
    public static void flush() {
        LogTree.flush();
    }

    public static volatile LogTree[] forest;

    static {
        new ArrayList<>();
        // Starts as an empty array, never null, so loops over it run zero times until it is
        // replaced.
        forest = new LogTree[0];
    }

    /** Sets the tag of the next message on every planted tree; returns the default tree. */
    public static LogTree tag(String tag) {
        defaultTree.setTag(tag);
        return defaultTree;
    }
}
