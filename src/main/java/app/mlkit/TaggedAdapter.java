/*
 * Implements many unrelated callback and helper interfaces in one class. Each method casts the
 * stored target to the type it needs and delegates to it. The constructors set kind, and only
 * toString, zzb(), zzc(), zzb(Object) and zza(Throwable) switch on it to choose between
 * behaviours. Every other method trusts the caller to have built the adapter with a matching
 * target, and a mismatch shows up as a ClassCastException when the method runs.
 */
package app.mlkit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renlalio.data.local_db.ImagineDatabase;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.dh_2;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.ql_2;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbtx;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcvd;
import com.google.android.gms.internal.ads.zzdan;
import com.google.android.gms.internal.ads.zzdcs;
import com.google.android.gms.internal.ads.zzddl;
import com.google.android.gms.internal.ads.zzdne;
import com.google.android.gms.internal.ads.zzevp;
import com.google.android.gms.internal.ads.zzfbn;
import com.google.android.gms.internal.ads.zzfby;
import com.google.android.gms.internal.ads.zzfbz;
import com.google.android.gms.internal.ads.zzfpd;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;

import app.loader.b0_2;
import app.loader.t_2;
import app.loader.u_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared adapter whose behaviour depends on {@code kind}; {@code target} holds the wrapped object.
 */
public final class TaggedAdapter implements q4.c_2, k4.c_2, u_2, com.bumptech.glide.load.data.g_2, x4.l_2, AdViewParentApi, PAGNativeAdInteractionListener, zabz, zzcak, InitializationCompleteCallback, zzfve, zzbqu, zzf, zzfby, ge_2, zzggu, zzen, i9.a_2, ba.c_2, SuccessContinuation, yb.p_2 {
    /**
     * The wrapped object; every method that uses it casts it without checking, so its runtime type
     * must fit the method being called.
     */
    public Object target;
    /**
     * Read only by the switching methods; nothing in this class changes it after construction.
     */
    public int kind;

    public TaggedAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Sets kind 23 and leaves target null, so only methods that never read target, such as then, a
     * and i, can be used on this instance.
     */
    public TaggedAdapter(int ignored) {
        kind = 23;
    }

    public TaggedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 1; the Kotlin check throws with the parameter name "db" when given null, before
     * target is set.
     */
    public TaggedAdapter(ImagineDatabase db) {
        kind = 1;
        Intrinsics.checkNotNullParameter(db, "db");
        target = db;
    }

    /**
     * Same as the (int, Object) form with the arguments swapped; the third int is ignored.
     */
    public TaggedAdapter(Object target, int kind, int ignored) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 20; the empty ArrayDeque becomes the stack that balance pushes byte-string pieces
     * onto.
     */
    public TaggedAdapter() {
        kind = 20;
        target = new ArrayDeque<>();
    }

    /**
     * Uses kind 28; a null field is rejected here, and toString later returns Field.toString for
     * this kind.
     */
    public TaggedAdapter(Field field) {
        kind = 28;
        Objects.requireNonNull(field);
        target = field;
    }

    public TaggedAdapter(MaterialButtonToggleGroup group) {
        this(group, 22);
    }

    // ---- AdViewParentApi ----
    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        // Passes the configuration change to the wrapped ad view.
        com.facebook.ads.AdView.access$001((com.facebook.ads.AdView) target, newConfiguration);
    }

    @Override
    public final Object c() {
        // Resets the position to 0 but leaves the limit, so each caller reads from the start even
        // after an earlier reader moved the position. Calling position through java.nio.Buffer
        // binds to the base method, which exists on every runtime, unlike the ByteBuffer override
        // added in Java 9.
        java.nio.Buffer buffer = (ByteBuffer) target;
        buffer.position(0);
        return (ByteBuffer) target;
    }

    @Override
    public final Object construct() {
        try {
            // Calls the wrapped no-argument constructor by reflection, and each catch turns a
            // checked reflection failure into a RuntimeException.
            return ((Constructor) target).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + bc.c_2.b((Constructor) target) + "' with no args",
                    e);
        } catch (InvocationTargetException e) {
            // Attaches the underlying cause instead of the wrapper, so the stack trace shows what
            // the constructor itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + bc.c_2.b((Constructor) target) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            com.bumptech.glide.d_2 helper = bc.c_2.a_5;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public final void d(Bundle bundle) {
        // Under the client's lock n, a first bundle is stored as given, even if null. Later
        // non-null bundles are merged with putAll, so a key sent twice keeps the newer value. Then
        // k is set to ConnectionResult.g and the static helper i runs, still under the lock.
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) target;
        client.n.lock();
        try {
            if (client.j == null) {
                client.j = bundle;
            } else if (bundle != null) {
                client.j.putAll(bundle);
            }
            client.k = ConnectionResult.g;
            com.google.android.gms.common.api.internal.a_2.i(client);
        } finally {
            client.n.unlock();
        }
    }

    @Override
    public final void e(zzfbn builder) {
        builder.a = ((zzevp) target).a;
    }

    @Override
    public final boolean f() {
        // Returns true only when d is null or empty and the logger's tag allows priority 3, which
        // is DEBUG. A non-empty d always gives false.
        zzgd measurement = (zzgd) target;
        if (TextUtils.isEmpty(measurement.d)) {
            zzet logger = measurement.k;
            zzgd.g(logger);
            if (Log.isLoggable(logger.J(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        zzdan listeners = ((zzdne) target).c;
        // Passes the wrapped listener set's r0 a callback that calls f on a listener.
        listeners.r0(listener -> ((zzcvd) listener).f());
    }

    @Override
    public final dh_2 k(zzfbz input) {
        ob_2 request = (ob_2) input;
        // Treats the input as an ob_2 and forwards its b and a fields, in that order, with null as
        // the third argument.
        return (dh_2) ((zzevp) target).b(request.b, request.a, null);
    }

    @Override
    public final void l(int cause, boolean flag) {
        // Under lock n, the branch depends on flag m. If m is clear and the stored result l is
        // non-null and passes P(), m is set and onConnectionSuspended gets the cause. Otherwise m
        // is cleared and helper h gets the cause and flag. For example, two suspensions in a row
        // with such an l: the first reports directly, and the second goes to h.
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) target;
        client.n.lock();
        try {
            ConnectionResult result = client.l;
            if (!client.m && result != null && result.P()) {
                client.m = true;
                client.f.onConnectionSuspended(cause);
            } else {
                client.m = false;
                com.google.android.gms.common.api.internal.a_2.h(client, cause, flag);
            }
        } finally {
            client.n.unlock();
        }
    }

    @Override
    public final void m(ConnectionResult result) {
        // Stores the result in k and calls helper i under the same lock as d, so d and m both end
        // in i with k already set.
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) target;
        client.n.lock();
        try {
            client.k = result;
            com.google.android.gms.common.api.internal.a_2.i(client);
        } finally {
            client.n.unlock();
        }
    }

    /**
     * Any IOException is dropped, and whatever was written before it is still returned.
     */
    public final String encodeToString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encode(value, writer);
        } catch (IOException e) {
            // a StringWriter does not fail
        }
        return writer.toString();
    }

    /** Copies the stream into the file through a pooled buffer. */
    @Override
    public final boolean o(Object data, File file, k4.l_2 options) {
        // The input stream is not closed here; the caller that passed it in must close it.
        InputStream stream = (InputStream) data;
        // Asks the wrapped object's d for a 65536-byte array, and the finally block hands it back
        // through h on every path, including failures.
        byte[] buffer = (byte[]) ((n4.h_2) target).d(byte[].class, 65536);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside the try means a failure on close counts as failure. The second close
            // in finally then does nothing for a FileOutputStream that is already closed.
            output.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            ((n4.h_2) target).h(buffer);
        }
        return success;
    }

    @Override
    public final void onAdClicked() {
        // Reports only while field u is set; clicks before it is assigned are dropped.
        q7.g_2 adapter = (q7.g_2) target;
        if (adapter.u != null) {
            adapter.u.reportAdClicked();
        }
    }

    @Override
    public final void onAdShowed() {
        q7.g_2 adapter = (q7.g_2) target;
        if (adapter.u != null) {
            adapter.u.reportAdImpression();
        }
    }

    @Override
    public final void onInitializationFailed(String error) {
        // A RemoteException from the call is passed to zzbzo.zzh with an empty message and not
        // rethrown, so this callback never throws it.
        try {
            ((zzbkd) target).b(error);
        } catch (RemoteException e) {
            zzbzo.zzh("", e);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        try {
            ((zzbkd) target).zzf();
        } catch (RemoteException e) {
            zzbzo.zzh("", e);
        }
    }

    public final void encode(Object value, Writer writer) throws IOException {
        hb.d_2 builder = (hb.d_2) target;
        // A new encoder is built on each call from the builder's four settings a to d. It writes
        // the value, calls i, then flushes its writer b, so everything reaches the caller's writer
        // before return.
        hb.e_2 encoder = new hb.e_2(writer, builder.a, builder.b, builder.c, builder.d);
        encoder.g(value);
        encoder.i();
        encoder.b.flush();
    }

    /** Pushes the leaves of the given byte string onto the stack, merging pieces by depth. */
    public final void balance(zzgqv piece) {
        ArrayDeque stack = (ArrayDeque) target;
        // When s() holds, the piece is placed by its length p(). The binary search over ql_2.j
        // finds the largest index whose entry is at most that length. A miss returns minus the
        // insertion point minus one: a length between the entries at indexes 3 and 4 gives -5, so
        // depth becomes 3.
        if (piece.s()) {
            int depth = Arrays.binarySearch(ql_2.j, piece.p());
            if (depth < 0) {
                depth = -(depth + 1) - 1;
            }
            int binEnd = ql_2.I(depth + 1);
            // If the stack top is shorter than I(depth + 1), the new piece cannot simply be pushed
            // and must be merged with earlier pieces first.
            if (!stack.isEmpty() && ((zzgqv) stack.peek()).p() < binEnd) {
                int binStart = ql_2.I(depth);
                zzgqv merged = (zzgqv) stack.pop();
                // Joins every stack top shorter than I(depth) into one node, with each popped
                // entry as the left child, so the original left-to-right order is kept.
                while (!stack.isEmpty() && ((zzgqv) stack.peek()).p() < binStart) {
                    zzgqv left = (zzgqv) stack.pop();
                    merged = new ql_2(left, merged);
                }
                ql_2 rope = new ql_2(merged, piece);
                while (!stack.isEmpty()) {
                    // The depth is worked out again from the rope's field e on each round, because
                    // the rope grows with every merge. Absorbing stops once the stack top reaches
                    // the rope's bound.
                    int ropeDepth = Arrays.binarySearch(ql_2.j, rope.e);
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1;
                    }
                    int ropeBinEnd = ql_2.I(ropeDepth + 1);
                    if (((zzgqv) stack.peek()).p() >= ropeBinEnd) {
                        break;
                    }
                    zzgqv left = (zzgqv) stack.pop();
                    rope = new ql_2(left, rope);
                }
                stack.push(rope);
                return;
            }
            // The stack is empty or its top is long enough, so the piece is pushed unchanged.
            stack.push(piece);
            return;
        }
        // A piece that fails s() must be a ql_2 node. Its f and g children are visited left then
        // right, so leaves reach the stack in sequence order.
        if (!(piece instanceof ql_2)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(piece.getClass())));
        }
        ql_2 rope = (ql_2) piece;
        balance(rope.f);
        balance(rope.g);
    }

    @Override
    public final Task then(Object result) {
        // Ignores the incoming result and always returns an already completed Task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        // Kind 7 adds the target as a fragment entry, kind 28 shows the Field itself, and every
        // other kind uses Object's default text.
        switch (kind) {
            case 7:
                return super.toString() + "{fragment=" + target + "}";
            case 28:
                return ((Field) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object zza_3() {
        // Wraps the context from the target's c.c in a new aa.i_2 on each call, and rejects null
        // because this provider may not return null.
        Context context = ((aa.f_2) target).c.c;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new aa.i_2(context);
    }

    @Override
    public final void zzb() {
        // Kind 14 uses the wrapped zzdne's listener set with a callback calling zzj. Every other
        // kind treats target as zzddl and calls onAdClicked on what a() returns.
        switch (kind) {
            case 14: {
                zzdan listeners = ((zzdne) target).c;
                listeners.r0(listener -> ((zzcvd) listener).zzj());
                return;
            }
            default:
                ((zzddl) target).a().onAdClicked();
                return;
        }
    }

    @Override
    public final void zzc() {
        // Kind 14 only calls zza on the zzdne's field m. Other kinds call zza on b(), then pass
        // zzdcs.a to r0 while holding the set's monitor, so that call cannot overlap other code
        // locked on the same set.
        switch (kind) {
            case 14:
                ((zzdne) target).m.zza();
                return;
            default: {
                ((zzddl) target).b().zza();
                zzdan listeners = ((zzddl) target).c();
                synchronized (listeners) {
                    listeners.r0(zzdcs.a);
                }
                return;
            }
        }
    }

    @Override
    public final void zza(View view) {}

    @Override
    public final void zza(Object engine) {
        // The engine argument is ignored; after logging, f is called on field d of the wrapped
        // zzblz.
        zze.zza("Releasing engine reference.");
        ((zzblz) target).d.f();
    }

    @Override
    public final void zzb(Object result) {
        // Kind 13 stores 1 in field b and ignores the result. Other kinds require a
        // ParcelFileDescriptor result, pass it to x, and only log a RemoteException.
        switch (kind) {
            case 13:
                ((zzcan) target).b.set(1);
                return;
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) result;
                try {
                    ((zzbtx) target).x(descriptor);
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                }
                return;
            }
        }
    }

    @Override
    public final void zza(Throwable error) {
        // Mirrors zzb(Object): kind 13 stores -1 in b, so b tells which callback ran. Other kinds
        // convert the error with zzaz.zzb and send it to t.
        switch (kind) {
            case 13:
                ((zzcan) target).b.set(-1);
                return;
            default:
                try {
                    ((zzbtx) target).t(zzaz.zzb(error));
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                }
                return;
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void b() {}

    @Override
    public final t_2 g(b0_2 factory) {
        // Ignores the factory and builds a new q4.q_2 over the wrapped context, with argument 1,
        // on every call.
        return new q4.q_2((Context) target, 1);
    }

    @Override
    public final Object i(byte[] bytes) {
        // ByteArrayInputStream reads the array without copying it, so changes to the bytes
        // afterwards show through the stream.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final void onAdDismissed() {}

    @Override
    public final ee_2 p(zzfpd splitter, CharSequence sequence) {
        // The new ee_2 keeps this adapter, the splitter and the sequence, with 0 as its final
        // argument.
        return new ee_2(this, splitter, sequence, 0);
    }
}
