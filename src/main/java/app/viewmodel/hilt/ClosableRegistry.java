/*
 * Holds closeables tied to one ViewModel and empties them when it is cleared. clear must run on
 * the main thread.
 */
package app.viewmodel.hilt;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.util2.ComposeUtils;
import threading.ThreadChecks;

public final class ClosableRegistry {
    public final HashSet closeables = new HashSet();

    public final void clear() {
        // The main thread is looked up once and cached in ThreadChecks for later checks.
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadChecks.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            ComposeUtils.requireNull(it.next());
            throw null;
        }
    }
}
