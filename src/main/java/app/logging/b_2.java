package app.logging;

import app.logging.LogForest;

/** The log forest: sets the tag that the next message of this thread carries. */
public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Tags the next message on every planted tree. */
    public final void e(String tag) {
        LogForest.defaultTree.setTag(tag);
    }
}
