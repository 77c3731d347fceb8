/*
 * Thread whose run behavior is fixed by the constructor that built it, which records the behavior
 * in kind and the matching object in payload.
 */
package app.thread;

import android.os.Process;

import com.google.android.gms.internal.ads.zzbzt;

import factory.PriorityThreadFactory;

public final class PriorityThread extends Thread {
    // 0: background-priority thread running the given runnable; 1: passes the string to zzbzt
    public final int kind;
    public final Object payload;

    public PriorityThread(String str) {
        super();
        this.kind = 1;
        this.payload = str;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Lowers the priority from inside run, so only this thread is affected and the
                // change applies before the runnable starts.
                Process.setThreadPriority(9);
                super.run();
                break;
            default:
                zzbzt v = new zzbzt(null);
                // payload is a String whenever kind is 1, because only the String constructor sets
                // kind to 1.
                v.zza((String) payload);
        }
    }

    public PriorityThread(PriorityThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.kind = 0;
        this.payload = factory;
    }
}
