/*
 * Holds one untyped payload d and a kind number c, and implements many unrelated callback and
 * codec interfaces. Each method casts d to the type it needs, and some methods switch on c to pick
 * a branch. The encoding helpers write base-128 varints to a BufferedSink or pass tagged fields to
 * a zzgrk writer, and that writer points back at this object. Other methods keep a bounded pool of
 * digest.PoolEntry objects, read directories from a db.FileLayout, relay ad and log events, and
 * run HPKE key encapsulation. The constructor used decides the payload, so only methods expecting
 * that payload run without a ClassCastException.
 */
package com.bumptech.glide;

import a9.BundleEventTask;
import a9.AppEventListener;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zaca;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.hd_2;
import com.google.android.gms.internal.ads.kd_2;
import com.google.android.gms.internal.ads.ld_2;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.od_2;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.rl_2;
import com.google.android.gms.internal.ads.sd_2;
import com.google.android.gms.internal.ads.zzalx;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzcos;
import com.google.android.gms.internal.ads.zzcot;
import com.google.android.gms.internal.ads.zzcoy;
import com.google.android.gms.internal.ads.zzcua;
import com.google.android.gms.internal.ads.zzdxf;
import com.google.android.gms.internal.ads.zzedh;
import com.google.android.gms.internal.ads.zzejl;
import com.google.android.gms.internal.ads.zzevd;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfam;
import com.google.android.gms.internal.ads.zzfmk;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzfmx;
import com.google.android.gms.internal.ads.zzfnf;
import com.google.android.gms.internal.ads.zzfnq;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.ads.zzggb;
import com.google.android.gms.internal.ads.zzgom;
import com.google.android.gms.internal.ads.zzgpy;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgrk;
import com.google.android.gms.internal.ads.zzgsn;
import com.google.android.gms.internal.ads.zzgtn;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeoutException;

import javax.crypto.Mac;

import tapjoy.core.BufferedSink;
import tapjoy.core.ByteString;

import app.loader.LoaderRegistry;
import app.loader.ResourceDecoderAdapter;
import app.loader.ResourceDecoderFactory;
import app.loader.Converter;
import app.loader.Codec;
import app.loader.ResourceEncoder;

import va.TaskAwaiter;

import xa.CryptoCertificate;

import x4.LifecycleObserver;

import ba.ValueProvider;
import sa.MessageSink;
import sd.ReportListener;

/**
 * No method checks what d holds before casting it. Calling a method meant for another payload
 * fails at the cast, not with a clear error.
 */
public final class c_2 implements ResourceEncoder, Codec, LifecycleObserver, PAGInterstitialAdInteractionListener, zaj, zzalx, zzfve, zzcak, zzejl, zzfmk, bj_2, zzr, AppEventListener, ValueProvider, MessageSink, ReportListener {
    /**
     * Shared payload that every method reinterprets with its own cast. Its type is fixed by the
     * constructor that ran.
     */
    public Object d;
    /**
     * Kind selector. The switches here test 4, 6, 10, 12, 13 and 14. The constructors set 3, 5, 9,
     * 18, 22, 25 and 26, or whatever value the caller passes.
     */
    public int c;

    /**
     * Kind 5 stores a nested no-argument c_2, which is kind 3 with a BitmapLruCache. Kind 25
     * stores null. Kind 26 returns before any assignment, so d keeps its default null. Every other
     * kind gets an ArrayDeque, which s and t use as the entry pool.
     */
    public c_2(int resId) {
        c = resId;
        if (resId == 5) {
            d = new c_2();
        } else if (resId != 25) {
            if (resId == 26) {
                return;
            }
            d = new ArrayDeque();
        } else {
            d = null;
        }
    }

    @Override
    public void zza(Object message) {
        // The message must be a zzbla. The work runs on the zzcab.e executor, not on the calling
        // thread.
        zzbla signal = (zzbla) message;
        zzcab.e.execute(new zzbmc(signal));
    }

    @Override
    public void zza(Throwable t) {
        // Kinds 10, 12 and 13 ignore failures. Every other kind needs a zzedh payload. That
        // payload turns the throwable into an error object, passes it to its d.l, and reports it
        // under the DelayedBannerAd label.
        switch (c) {
            case 10:
            case 12:
            case 13:
                return;
            default:
                zze error = ((zzedh) d).a.c().a(t);
                ((zzedh) d).d.l(error);
                zzfam.b(error.zza, "DelayedBannerAd.onFailure", t);
                return;
        }
    }

    public c_2(zzgrk writer) {
        // Sets writer.a back to this object. K depends on that link, because the schema writes
        // nested fields through writer.a and so back through these same methods.
        c = 18;
        Charset charset = zzgsn.a;
        this.d = writer;
        writer.a = this;
    }

    public c_2() {
        c = 3;
        // The cache gets this object at construction, before this constructor returns.
        this.d = new digest.BitmapLruCache(this);
    }

    public c_2(File file) {
        c = 9;
        // Kind 9 keeps the file that zza_2 returns.
        this.d = file;
    }

    public c_2(Class<?> cls) {
        // Kind 22 stores the class as the payload.
        this(cls, 22);
    }

    public c_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    @Override
    public Converter g(LoaderRegistry loaderRegistry) {
        // Kind 4 needs a Resources payload and uses the default decoder factory. Every other kind
        // needs d to be another c_2, which ModelLoaderAdapter wraps.
        switch (c) {
            case 4:
                return new ResourceDecoderAdapter((Resources) d, ResourceDecoderFactory.DEFAULT);
            default:
                return new app.ads.ModelLoaderAdapter((c_2) d);
        }
    }

    @Override
    public boolean isConnected() {
        zaca connection = ((zabe) d).f;
        // Reports connected only when the zabe has a non-null connection object and that object's
        // d() returns true.
        return connection != null && connection.d();
    }

    // Writes the value as a base-128 varint.
    public void n(int value) {
        // The unsigned shift keeps the loop finite for negative ints. The value 300 writes 0xAC
        // (low seven bits 44 plus the continuation bit 128), then 0x02. A negative int always
        // takes five bytes.
        while ((value & -128) != 0) {
            ((BufferedSink) this.d).writeByte((value & 127) | 128);
            value >>>= 7;
        }
        ((BufferedSink) this.d).writeByte(value);
    }

    @Override
    public String toString() {
        switch (c) {
            case 6:
                // Only kind 6 adds the fragment to the text, and it needs an x4.FragmentHost
                // payload.
                return super.toString() + "{fragment=" + ((x4.FragmentHost) this.d) + "}";
            default:
                return super.toString();
        }
    }

    public void u(image.loader.CrashContext crashContext, Thread thread, Throwable th) {
        va.CrashReporter crashReporter = (va.CrashReporter) this.d;
        // Holding the reporter's lock makes concurrent uncaught exceptions run one at a time. Each
        // thread blocks until its report task finishes or times out.
        synchronized (crashReporter) {
            String format = String.format("Handling uncaught exception \"%s\" from thread %s", th, thread.getName());
            // Level 3 is Log.DEBUG, so the handling message appears only when debug logging is on
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", format, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Records the current time as the crash time before the report task runs on the
            // reporter's worker.
            Task task = crashReporter.worker.submit(new va.ReportTask(crashReporter, currentTimeMillis, th, thread, crashContext));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public File zza_2() {
        return (File) this.d;
    }

    @Override
    public void zza() {
        // Clears the stored zzcos under the same zzevd lock that zzb's default branch uses when it
        // replaces that value.
        synchronized (((zzevd) this.d)) {
            ((zzevd) this.d).l = null;
        }
    }

    @Override
    public void e(String message, int level, boolean primary, List args, boolean secondary) {
        zzer channel;
        // Picks the output channel from level. Level 1 uses p, level 4 uses q, and level 3 or any
        // unlisted level uses o. Levels 2 and 5 choose by flag: primary wins (j or m), else a
        // false secondary gives k or n, else i or l. For example, level 2 with primary false and
        // secondary true logs to i.
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index == 3) {
                    zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                    zzgd.g(logger);
                    channel = logger.q;
                } else if (index != 4) {
                    zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                    zzgd.g(logger);
                    channel = logger.o;
                } else if (primary) {
                    zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                    zzgd.g(logger);
                    channel = logger.m;
                } else if (!secondary) {
                    zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                    zzgd.g(logger);
                    channel = logger.n;
                } else {
                    zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                    zzgd.g(logger);
                    channel = logger.l;
                }
            } else if (primary) {
                zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                zzgd.g(logger);
                channel = logger.j;
            } else if (!secondary) {
                zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                zzgd.g(logger);
                channel = logger.k;
            } else {
                zzet logger = ((zzgd) ((zzfu) this.d).d).k;
                zzgd.g(logger);
                channel = logger.i;
            }
        } else {
            zzet logger = ((zzgd) ((zzfu) this.d).d).k;
            zzgd.g(logger);
            channel = logger.p;
        }
        // One argument calls b(arg, message). Two call c(a0, a1, message). Three call d(a0,
        // message, a1, a2). An empty list or more than three arguments logs only the message and
        // drops the arguments.
        int size = args.size();
        if (size == 1) {
            channel.b(args.get(0), message);
        } else if (size != 2) {
            if (size != 3) {
                channel.a(message);
            } else {
                channel.d(args.get(0), message, args.get(1), args.get(2));
            }
        } else {
            channel.c(args.get(0), args.get(1), message);
        }
    }

    @Override
    public File m() {
        return ((db.FileLayout) this.d).crashDir;
    }

    @Override
    public void zzb(Object result) {
        // Each kind expects its own result type and payload. Kind 12 ignores the Boolean's value
        // and only calls c.zza() on the zzcua.
        switch (this.c) {
            case 10:
                String text = (String) result;
                new zzby(((zzcew) this.d).getContext(), ((zzcew) this.d).zzn().c, text).zzb();
                return;
            case 12:
                Boolean flag = (Boolean) result;
                ((zzcua) this.d).c.zza();
                return;
            case 13:
                zzezj item = (zzezj) result;
                ((zzdxf) this.d).a.J(item);
                return;
            case 14:
                ((zzcoy) result).a();
                return;
            default:
                zzcos current = (zzcos) result;
                // Under the owner's lock the previous zzcos gets b() before it is replaced. The
                // new one is stored, its view (if any) is given the owner, and a zzcot is handed
                // to owner.h. a() is called last, so the new value is already visible to zza()
                // when it starts.
                synchronized (((zzevd) this.d)) {
                    zzcos previous = ((zzevd) this.d).l;
                    if (previous != null) {
                        previous.b();
                    }
                    ((zzevd) this.d).l = current;
                    zzcew view = current.i;
                    if (view != null) {
                        view.X((zzevd) this.d);
                    }
                    zzevd owner = (zzevd) this.d;
                    owner.h.o(new zzcot(current, (zzevd) this.d, owner.h));
                    current.a();
                }
                return;
        }
    }

    @Override
    public Object zza_3() {
        // Delegates to another provider and turns a null answer into a NullPointerException, not a
        // null return.
        aa.ManagerSnapshot managerSnapshot = (aa.ManagerSnapshot) ((ValueProvider) this.d).zza_3();
        if (managerSnapshot != null) {
            return managerSnapshot;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File b() {
        return ((db.FileLayout) this.d).dataDir;
    }

    @Override
    public aa_2 c(byte[] recipientKey) throws GeneralSecurityException {
        // Follows HPKE DH-KEM encapsulation. It draws a private key, computes the DH secret with
        // the recipient key, and derives the encapsulated key. It then extracts eae_prk with a
        // null salt and expands "shared_secret" over the KEM context. The output length equals the
        // MAC length of the context's algorithm.
        byte[] privateKey = zzgpy.b();
        byte[] dhSecret = zzgpy.a(privateKey, recipientKey);
        byte[] encapsulatedKey = zzgpy.c(privateKey);
        byte[] kemContext = zzgom.b(encapsulatedKey, recipientKey);
        byte[] suiteId = zzgom.b(zzgdt.m, zzgdt.b);
        ea.HpkeContext hpkeContext = (ea.HpkeContext) this.d;
        int macLength = Mac.getInstance(hpkeContext.algorithm).getMacLength();
        // The result carries the derived secret together with the encapsulated key that the
        // recipient needs.
        return new aa_2(hpkeContext.expand(hpkeContext.extract(zzgom.b(zzgdt.o, suiteId, "eae_prk".getBytes(zzggb.a), dhSecret), null), zzgdt.c("shared_secret", kemContext, suiteId, macLength), macLength), encapsulatedKey, 4);
    }

    @Override
    public CryptoCertificate d() {
        db.FileLayout fileLayout = (db.FileLayout) this.d;
        // Returns null when the layout has no entry. f below has no such check and needs an entry
        // to be present.
        if (fileLayout.entry != null) {
            return (CryptoCertificate) fileLayout.entry.certificate;
        }
        return null;
    }

    @Override
    public File f() {
        return (File) ((db.FileLayout) this.d).entry.file;
    }

    public void h(ByteString byteString) {
        ((BufferedSink) this.d).write(byteString);
    }

    @Override
    public void o(Bundle bundle, String appId) {
        // TextUtils.isEmpty treats null the same as an empty string. The event is dropped, and an
        // error is logged only when the zzgd service exists.
        if (TextUtils.isEmpty(appId)) {
            zzgd service = ((zzlh) this.d).n;
            if (service != null) {
                zzet logger = service.k;
                zzgd.g(logger);
                logger.i.b("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((zzlh) this.d).t().E(new BundleEventTask(this, appId, bundle));
    }

    @Override
    public byte[] zzb() throws GeneralSecurityException {
        // Only the one KEM id matching zzgdt.f is recognised. Any other id throws, not falling
        // back to a default.
        if (Arrays.equals(((ea.HpkeContext) this.d).kemId(), zzgdt.f)) {
            return zzgdt.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    public digest.PoolEntry s() {
        digest.PoolEntry poolEntry;
        // Only the poll runs under the queue's lock. An empty pool returns null, and then a new
        // entry is built outside the lock.
        synchronized (((Queue) this.d)) {
            poolEntry = (digest.PoolEntry) ((Queue) this.d).poll();
        }
        return poolEntry == null ? new digest.PoolEntry() : poolEntry;
    }

    // Returns the entry to the pool, which keeps at most 10 entries.
    public void t(digest.PoolEntry poolEntry) {
        synchronized (((Queue) this.d)) {
            // When ten entries are already queued, the returned entry is not kept. The pool never
            // holds more than ten, however many entries s creates.
            if (((Queue) this.d).size() < 10) {
                ((Queue) this.d).offer(poolEntry);
            }
        }
    }

    @Override
    public void onAdClicked() {
        // All three ad callbacks do nothing when no listener is attached.
        if (((q7.AdListenerWrapper) this.d).listener != null) {
            ((q7.AdListenerWrapper) this.d).listener.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if (((q7.AdListenerWrapper) this.d).listener != null) {
            ((q7.AdListenerWrapper) this.d).listener.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded() {
        // Registers the loaded entry in the registry's map under the request's key.
        n7.PendingAd pendingAd = (n7.PendingAd) this.d;
        ((ud.AdRegistry) pendingAd.registry).entries.put(((sd.AdRequest2) pendingAd.request).key, (xd.AdEntry) pendingAd.entry);
    }

    @Override
    public void onAdShowed() {
        if (((q7.AdListenerWrapper) this.d).listener != null) {
            ((q7.AdListenerWrapper) this.d).listener.onAdOpened();
            ((q7.AdListenerWrapper) this.d).listener.reportAdImpression();
        }
    }

    @Override
    public File j() {
        return ((db.FileLayout) this.d).resourceDir;
    }

    @Override
    public File k() {
        return ((db.FileLayout) this.d).manifestDir;
    }

    // Writes the value as a base-128 varint.
    public void p(long value) {
        // Casting to int keeps the low 32 bits, so masking with 127 still takes the low seven
        // bits. Because of the unsigned shift, every negative long takes ten bytes.
        while ((-128 & value) != 0) {
            ((BufferedSink) this.d).writeByte((((int) value) & 127) | 128);
            value >>>= 7;
        }
        ((BufferedSink) this.d).writeByte((int) value);
    }

    // Number of bytes the value takes as a varint.
    public static int q(int value) {
        // Each byte carries seven more bits. The limits are 7, 14, 21 and 28 bits, so 300 needs 2
        // bytes. Any value with a bit above bit 27 set, which includes every negative int, needs 5
        // bytes, matching what n writes.
        if ((value & ~0x7f) == 0) {
            return 1;
        }
        if ((value & ~0x3fff) == 0) {
            return 2;
        }
        if ((~0x1fffff & value) == 0) {
            return 3;
        }
        if ((value & 0xf0000000) == 0) {
            return 4;
        }
        return 5;
    }

    // Number of bytes the value takes as a varint.
    public static int r(long value) {
        // The limits grow by seven bits per byte, so 2^35 needs 6 bytes. Values below 2^63 need at
        // most 9 bytes. Every negative long needs 10, matching what p writes.
        if ((~0x7fL & value) == 0L) {
            return 1;
        }
        if ((~0x3fffL & value) == 0L) {
            return 2;
        }
        if ((~0x1fffffL & value) == 0L) {
            return 3;
        }
        if ((~0xfffffffL & value) == 0L) {
            return 4;
        }
        if ((~0x7ffffffffL & value) == 0L) {
            return 5;
        }
        if ((~0x3ffffffffffL & value) == 0L) {
            return 6;
        }
        if ((~0x1ffffffffffffL & value) == 0L) {
            return 7;
        }
        if ((~0xffffffffffffffL & value) == 0L) {
            return 8;
        }
        if ((value & 0x8000000000000000L) == 0L) {
            return 9;
        }
        return 10;
    }

    /**
     * The field writers below pass a field number and value to the zzgrk in d, which decides the
     * wire form of each call.
     */
    public void A(int fieldNumber, boolean value) {
        ((zzgrk) this.d).f(fieldNumber, value);
    }

    public void C(nd_2 request, zzfmx callback) {
        ((rd) this.d).a(request, callback, 1);
    }

    /**
     * F and J take the value before the field number. They pass the raw bit pattern, so NaN
     * payloads reach the writer unchanged.
     */
    public void F(double value, int fieldNumber) {
        ((zzgrk) this.d).j(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void J(float value, int fieldNumber) {
        ((zzgrk) this.d).h(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void D(int fieldNumber, zzgqv bytes) {
        ((zzgrk) this.d).g(fieldNumber, bytes);
    }

    public void G(int fieldNumber, int value) {
        ((zzgrk) this.d).l(fieldNumber, value);
    }

    public void H(int fieldNumber, int value) {
        ((zzgrk) this.d).h(fieldNumber, value);
    }

    public void I(int fieldNumber, long value) {
        ((zzgrk) this.d).j(fieldNumber, value);
    }

    public void L(int fieldNumber, int value) {
        ((zzgrk) this.d).l(fieldNumber, value);
    }

    public void M(int fieldNumber, long value) {
        ((zzgrk) this.d).s(fieldNumber, value);
    }

    public void N(int fieldNumber, rl_2 schema, Object value) {
        ((zzgrk) this.d).n(fieldNumber, (zzgtn) value, schema);
    }

    // Writes the message as a group, between start and end group tags.
    public void K(int fieldNumber, rl_2 schema, Object value) {
        // Wire types 3 and 4 are the protobuf group start and end tags. The schema writes the body
        // through writer.a between them, so the three steps must stay in this order.
        zzgrk writer = (zzgrk) this.d;
        zzgtn message = (zzgtn) value;
        writer.p(fieldNumber, 3);
        schema.g(writer.a, message);
        writer.p(fieldNumber, 4);
    }

    public void O(int fieldNumber, int value) {
        ((zzgrk) this.d).h(fieldNumber, value);
    }

    public void P(int fieldNumber, long value) {
        ((zzgrk) this.d).j(fieldNumber, value);
    }

    /**
     * z and C differ only in the mode they pass to rd.a: 2 here and 1 in C.
     */
    public void z(nd_2 request, zzfmx callback) {
        ((rd) this.d).a(request, callback, 2);
    }

    public void B(hd_2 installRequest, zzfmx callback) {
        rd adSession = (rd) this.d;
        zzfnq playStore = adSession.a;
        // Without a Play Store connection the error is only logged and the callback is never
        // called.
        if (playStore == null) {
            Object[] args = {"Play Store not found."};
            rd.c.a("error: %s", args);
            return;
        }
        TaskCompletionSource source = new TaskCompletionSource();
        od_2 task = new od_2(adSession, source, installRequest, callback, source, 1);
        sd_2 postTask = new sd_2(playStore, source, source, task);
        // The request runs on the Play Store connection's handler, and the TaskCompletionSource
        // lets the posted task complete the session request.
        playStore.a().post(postTask);
    }

    @Override
    public File l() {
        return ((db.FileLayout) this.d).thumbnailDir;
    }

    @Override
    public Class a() {
        // Declares ByteBuffer as the type that i produces from raw bytes.
        return ByteBuffer.class;
    }

    @Override
    public Object i(byte[] bytes) {
        // ByteBuffer.wrap shares the array, so later writes to bytes show through the returned
        // buffer.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * x writes the int unchanged. v zigzag-maps it first: -1 becomes 1, 1 becomes 2 and -2 becomes
     * 3, so small negatives stay short as varints.
     */
    public void x(int fieldNumber, int value) {
        ((zzgrk) this.d).q(fieldNumber, value);
    }

    // Zigzag-encodes the value before writing it.
    public void v(int fieldNumber, int value) {
        ((zzgrk) this.d).q(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * y writes the long unchanged, so a negative value costs ten varint bytes. w zigzags it first.
     */
    public void y(int fieldNumber, long value) {
        ((zzgrk) this.d).s(fieldNumber, value);
    }

    // Zigzag-encodes the value before writing it.
    public void w(int fieldNumber, long value) {
        ((zzgrk) this.d).s(fieldNumber, (value >> 63) ^ (value + value));
    }

    public void E(zzfmu showRequest, zzfmx callback) {
        rd adSession = (rd) this.d;
        zzfnf logger = rd.c;
        zzfnq playStore = adSession.a;
        // Unlike B, a missing app id also reports an error result to the callback. A missing Play
        // Store connection is only logged.
        if (playStore == null) {
            logger.a("error: %s", "Play Store not found.");
        } else if (showRequest.g() == null) {
            logger.a("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.", new Object[0]);
            kd_2 errorBuilder = new kd_2();
            callback.zza(new ld_2(8160, errorBuilder.a));
        } else {
            TaskCompletionSource source = new TaskCompletionSource();
            od_2 task = new od_2(adSession, source, showRequest, callback, source, 0);
            sd_2 postTask = new sd_2(playStore, source, source, task);
            playStore.a().post(postTask);
        }
    }
}
