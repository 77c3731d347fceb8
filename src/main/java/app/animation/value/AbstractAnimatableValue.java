/*
 * Keeps one untyped `data` object plus an int `type`, and each method casts `data` to the shape it
 * needs: a Map for getOrCreate, a List for the keyframe, isStatic and toString methods, a Queue
 * for obtain and recycle, a zzgd for flush, and an m0 constant for the isX checks. The constructor
 * chosen decides which shape `data` holds, so one instance supports only the methods that match
 * it. Any other method fails with ClassCastException, or with NullPointerException when `data` is
 * null. Subclasses supply create, newInstance and copy.
 */
package app.animation.value;

import a9.x_2;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzgd;

import e5.n_2;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import n4.k_2;

import app.loader.b0_2;
import app.loader.j_2;
import app.loader.t_2;
import app.loader.u_2;

import sm.m0;

public abstract class AbstractAnimatableValue implements AnimatableValue, u_2, x_2 {

    // Selects which role the shared data object plays.
    public int type;

    /**
     * Its runtime class must match the cast in whichever method is called; nothing checks `type`
     * before casting.
     */
    public Object data;

    public AbstractAnimatableValue(Object obj, int type) {
        this.type = type;
        this.data = obj;
    }

    /**
     * A null builder is ignored; otherwise the contents are deleted in place so the same builder
     * can be reused.
     */
    public static void clear(StringBuilder builder) {
        if (builder != null) {
            builder.delete(0, builder.length());
        }
    }

    /**
     * Holds the map's lock across lookup, create and put, so concurrent callers asking for the
     * same key get one shared instance and create runs once per key. It uses containsKey rather
     * than a null result from get, so a key that was stored with a null value returns null without
     * calling create again.
     */
    public final Object getOrCreate(Object key) {
        synchronized (((Map) this.data)) {
            if (((Map) this.data).containsKey(key)) {
                return ((Map) this.data).get(key);
            }
            Object created = create(key);
            ((Map) this.data).put(key, created);
            return created;
        }
    }

    public abstract AbstractAnimatableValue copy();

    public abstract Object create(Object key);

    @Override
    public final Context k() {
        throw null;
    }

    @Override
    public final Clock m() {
        throw null;
    }

    @Override
    public final zzab n() {
        throw null;
    }

    @Override
    public final zzet s() {
        throw null;
    }

    @Override
    public final zzga t() {
        throw null;
    }

    /**
     * The isX checks compare `data` by identity against m0 constants; a null `data` gives false
     * rather than throwing.
     */
    public final boolean isComment() {
        return ((m0) this.data) == m0.Comment;
    }

    public final boolean isDoctype() {
        return ((m0) this.data) == m0.Doctype;
    }

    public final boolean isEndTag() {
        return ((m0) this.data) == m0.EndTag;
    }

    public final boolean isEof() {
        return ((m0) this.data) == m0.EOF;
    }

    @Override
    public final boolean isStatic() {
        // True for an empty list, or for a one-element list whose only element answers true to
        // c(); any list with two or more entries is never static.
        return ((List) this.data).isEmpty() || (((List) this.data).size() == 1 && ((f4.a_2) ((List) this.data).get(0)).c());
    }

    public final boolean isStartTag() {
        return ((m0) this.data) == m0.StartTag;
    }

    @Override
    public final t_2 g(b0_2 loaderRegistry) {
        return new q4.e_2((j_2) this.data, 2);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.data;
    }

    public void flush() {
        zzga scheduler = ((zzgd) this.data).l;
        zzgd.g(scheduler);
        scheduler.w();
    }

    /**
     * Reuses a pooled object when the queue has one and builds a new one only when the queue is
     * empty.
     */
    public final k_2 obtain() {
        k_2 reusable = (k_2) ((Queue) this.data).poll();
        return reusable == null ? newInstance() : reusable;
    }

    public abstract k_2 newInstance();

    /**
     * Caps the pool at 20: with 20 already queued the object is dropped and not kept.
     */
    public final void recycle(k_2 reusable) {
        if (((Queue) this.data).size() < 20) {
            ((Queue) this.data).offer(reusable);
        }
    }

    @Override
    public String toString() {
        // Only type 0 prints the list, for example "values=[a, b]"; an empty list gives an empty
        // string, and every other type falls back to Object.toString.
        switch (this.type) {
            case 0:
                StringBuilder builder = new StringBuilder();
                if (!((List) this.data).isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(((List) this.data).toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public AbstractAnimatableValue(zzgd measurement) {
        this.type = 3;
        Preconditions.i(measurement);
        this.data = measurement;
    }

    /**
     * Type 4 gets a new HashMap for getOrCreate, type 5 leaves `data` null, and every other type
     * gets an ArrayDeque sized 20 to match the recycle cap.
     */
    public AbstractAnimatableValue(int type) {
        this.type = type;
        if (type != 4) {
            if (type != 5) {
                char[] hexChars = n_2.a;
                this.data = new ArrayDeque(20);
                return;
            }
            return;
        }
        this.data = new HashMap();
    }

    /**
     * Delegates to type 5, so `data` stays null until a subclass assigns it.
     */
    public AbstractAnimatableValue() {
        this(5);
        this.type = 5;
    }
}
