/*
 * Coordinates work for one owner under a single reentrant lock that guards a numeric state, an
 * active and a pending entry, and a queue of tasks that are completed together. Waiters block on
 * notEmpty with a timeout, and takeNextActive promotes pending to active.
 */
package tapjoy.core;

import app.data.prompt_history.DrataNiaDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskQueue {

    public final TapjoyConnector owner;
    public final ReentrantLock lock;
    public final Condition notEmpty;
    public volatile int state;
    public DrataNiaDao active;
    public DrataNiaDao pending;
    public BitmapClickHandler current;
    public final LinkedList queue;
    /**
     * Starts at 1000 ms and is reset to that value after a wait that ends by being signalled.
     */
    public long backoffMillis;

    public TaskQueue(TapjoyConnector o) {
        this.owner = o;
        this.lock = new ReentrantLock();
        this.notEmpty = lock.newCondition();
        this.state = 1;
        this.queue = new LinkedList();
        this.backoffMillis = 1000L;
    }

    public final void setState(int i) {
        lock.lock();
        try {
            state = i;
            return;
        } finally {
            lock.unlock();
        }
    }

    /**
     * State is 4 during the wait and 3 afterwards, whether the wait ends by signal, timeout or
     * interrupt. await releases the lock so signallers can run, and setState can take the lock
     * again because it is reentrant. An interrupt ends the wait early, just like a timeout.
     */
    public final void awaitWork(long j) {
        lock.lock();
        try {
            setState(4);
            if (notEmpty.await(j, TimeUnit.MILLISECONDS)) {
                backoffMillis = 1000L;
            }
        } catch (InterruptedException e) {
        } finally {
            setState(3);
            lock.unlock();
        }
    }

    /**
     * Copies and clears the queue under the lock, then calls a() on each task for success or b()
     * otherwise once the lock is released. Callbacks therefore run without the lock, and tasks
     * added meanwhile wait for the next call. An empty queue returns at once.
     */
    public final void completeAll(boolean success) {
        ArrayList arrayList2;
        lock.lock();
        try {
            if (queue.size() == 0) {
                return;
            }
            arrayList2 = new ArrayList(queue);
            queue.clear();
        } finally {
            lock.unlock();
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            od.o_2 task = (od.o_2) it.next();
            if (success) {
                task.a();
            } else {
                task.b();
            }
        }
    }

    /**
     * Moves a pending entry to active and clears pending. With nothing pending, the current active
     * is returned, which may be null.
     */
    public static DrataNiaDao takeNextActive(TaskQueue taskQueue) {
        ReentrantLock reentrantLock = taskQueue.lock;
        reentrantLock.lock();
        try {
            if (taskQueue.pending != null) {
                taskQueue.active = taskQueue.pending;
                taskQueue.pending = null;
            }
            return taskQueue.active;
        } finally {
            taskQueue.lock.unlock();
        }
    }
}
