/*
 * Bounded cache over j_2 whose behaviour depends on kind. Kind 0 is built with a caller-chosen
 * limit and weighs each entry by its HttpResponse size; c hands the response to the
 * EvictionListener held in owner. Kind 1 is built with a limit of 500 and weighs each entry as 1;
 * c puts each PoolEntry back into the shared PoolEntry.pool.
 */
package digest;

import java.util.ArrayDeque;

import com.bumptech.glide.c_2;

import e5.j_2;

import engine.HttpResponse;

import image.options.CacheKey;

import m4.v_2;

import pooling.PoolEntry;

public final class BitmapLruCache extends j_2 {
    public final int kind;
    public Object owner;

    public BitmapLruCache(c_2 delegate) {
        super(500L);
        this.kind  = 1;
        this.owner = delegate;
    }

    @Override
    public final int b(Object obj) {
        switch (this.kind) {
            case 0:
                HttpResponse httpResponse = (HttpResponse) obj;
                // A null response still weighs 1.
                return httpResponse != null ? httpResponse.getSize() : 1;
            default:
                return 1;
        }
    }

    public BitmapLruCache(long j) {
        super(j);
        this.kind = 0;
    }

    @Override
    public final void c(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CacheKey  cacheKey     = (CacheKey) obj;
                HttpResponse httpResponse = (HttpResponse) obj2;
                EvictionListener evictionListener = (EvictionListener) this.owner;
                if (evictionListener != null && httpResponse != null) {
                    ((v_2) evictionListener).e.a(httpResponse, true);
                    return;
                }
                return;
            default:
                PoolEntry poolEntry = (PoolEntry) obj;
                ArrayDeque arrayDeque = PoolEntry.pool;
                // The pool is a shared static deque, so entries are offered under its lock.
                synchronized (arrayDeque) {
                    arrayDeque.offer(poolEntry);
                }
                return;
        }
    }

    public final void trimMemory(int i) {
        // A level of 40 or more calls e with 0. A level from 20 up, or exactly 15, calls e with
        // half of b, e.g. 500 gives 250. Any other level does nothing.
        if (i >= 40) {
            e(0L);
        } else if (i >= 20 || i == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.b;
            }
            e(maxSize / 2L);
        }
    }
}
