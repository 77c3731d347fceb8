/*
 * Runs one delivery attempt for a context: with a connected active network it calls the owner's
 * dispatch with the same attempt number, otherwise it schedules attempt number plus one through
 * the retry scheduler, and it runs the callback in every case.
 */
package app.datasource;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.exoplayer2.e.i.a0_2;

import j$.util.Objects;

import x7.r_2;

// Dispatch task
public final class DispatchTask implements Runnable {
    public final DataSource owner;
    public final r_2 context;
    public final int attemptNumber;
    public final Runnable callback;

    public DispatchTask(DataSource outer, x7.j_2 context, int attemptNumber, Runnable callback) {
        this.owner = outer;
        this.context = context;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        r_2 context = this.context;
        int attemptNumber = this.attemptNumber;
        Runnable callback = this.callback;
        DataClient client = owner.dataClient;
        e8.c_2 guard = owner.guard;
        try {
            d8.d_2 store = owner.eventStore;
            // A null event store throws NullPointerException here, which the e8.a_2 handler does
            // not catch, though the callback still runs.
            Objects.requireNonNull(store);
            ((d8.j_2) guard).l(new androidx.constraintlayout.core.state.ResultForwardingListener(store, 7));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.appContext.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.dispatch(context, attemptNumber);
            } else {
                // No network: reschedule the next attempt inside a transaction
                d8.j_2 n = (d8.j_2) guard;
                SQLiteDatabase db = n.e();
                n.j(new androidx.constraintlayout.core.state.ResultForwardingListener(db, 12), new a0_2(20));
                // Attempt 3 while offline schedules attempt 4; the transaction is marked
                // successful only if schedule returns normally, and endTransaction runs either
                // way.
                int nextAttempt = attemptNumber + 1;
                try {
                    ((RetryScheduler) client).schedule(context, nextAttempt, false);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        } catch (e8.a_2 notification) {
            // On e8.a_2 the next attempt is scheduled directly, outside any transaction.
            int nextAttempt = attemptNumber + 1;
            ((RetryScheduler) client).schedule(context, nextAttempt, false);
        } finally {
            // Runs after dispatch, after rescheduling or after an exception alike.
            callback.run();
        }
    }
}
