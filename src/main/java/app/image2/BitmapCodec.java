/*
 * Gathers several unrelated roles into one class that shares two fields: store holds an object
 * whose type depends on the constructor or factory used, and quality holds an int whose meaning
 * follows from it. Each method casts store to the type it expects, so an instance only works with
 * the methods that match how it was built, and a mismatched call throws ClassCastException. The
 * roles are a bitmap compressor, a URL-to-Holder cache capped by quality, an HMAC-based derivation
 * keyed by quality 1 to 3, a lazily filled media codec list, a config holder, and a
 * variable-length integer reader.
 */
package app.image2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import tapjoy.core.Holder;
import tapjoy.core.ImageCache;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.ads.zzggb;
import com.google.android.gms.internal.ads.zzgom;
import com.google.android.gms.internal.ads.zzgov;
import com.google.android.gms.internal.ads.zzzy;

import hpke.HpkeContext;

import java.util.LinkedHashMap;

import imageconfig.ImageConfig;
import imageconfig.ImageConfigBuilder;

public final class BitmapCodec implements w4.a_2, bj_2, bp, ImageCache {
    /**
     * Holds a LinkedHashMap, a CompressFormat, an HpkeContext, an ImageConfig, a MediaCodecInfo
     * array, a Context, or any object given to the two-argument constructor; it stays null after
     * the boolean constructor until zza or zzb(int) fills it.
     */
    public Object store;
    public int quality;

    /**
     * Mode 7 puts ImageConfig.DEFAULT in store and leaves quality at 0, which buildConfig then
     * passes on.
     */
    public static BitmapCodec createDefault() {
        return new BitmapCodec(7);
    }

    public static BitmapCodec createHmac(int macType) {
        // A macType of 1 maps to HmacSha256 with quality 1, 2 maps to HmacSha384 with quality 2,
        // and any other value, including 0 or negatives, maps to HmacSha512 with quality 3; that
        // quality then selects the bytes returned by zzb() and the argument to zzgov.f in c.
        switch (macType - 1) {
            default:
                return new BitmapCodec(new HpkeContext("HmacSha512"), 3);
            case 1:
                return new BitmapCodec(new HpkeContext("HmacSha384"), 2);
            case 0:
                return new BitmapCodec(new HpkeContext("HmacSha256"), 1);
        }
    }

    @Override
    public final m4.j0_2 D(m4.j0_2 resource, k4.l_2 options) {
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();

        ((android.graphics.Bitmap)resource.d()).compress(((android.graphics.Bitmap.CompressFormat)this.store), this.quality, ((java.io.OutputStream)stream));
        // The resource is recycled only after its bytes are in the stream, so compression reads it
        // first.
        resource.recycle();

        return new t4.x_2(stream.toByteArray());
    }

    @Override
    public final void put2(java.net.URL key, android.graphics.Bitmap bitmap) {
        // Creating a new entry already trims the map inside getEntry, so this second evictExcess
        // finds nothing to remove, because setting value does not change the map size.
        getEntry(key, true).value = bitmap;
        evictExcess();
    }

    public BitmapCodec(int mode) {
        initDefaults(mode);
    }

    @Override
    public final aa_2 c(byte[] peerKeyBytes) throws java.security.GeneralSecurityException {
        java.security.KeyPair keyPair = zzgov.a(zzgov.f(this.quality));
        java.security.interfaces.ECPublicKey peerPublicKey = zzgov.e(zzgov.f(this.quality), peerKeyBytes);

        byte[] rawSecret = zzgov.c((java.security.interfaces.ECPrivateKey) keyPair.getPrivate(), peerPublicKey);

        java.security.spec.ECPoint point = ((java.security.interfaces.ECPublicKey) keyPair.getPublic()).getW();
        byte[] senderPublicKey = zzgov.g(zzgov.f(this.quality).getCurve(), 1, point);

        byte[] kemContext = zzgom.b(senderPublicKey, peerKeyBytes);
        byte[] suiteId = this.zzb();
        byte[] eaePrk = zzgom.b(zzgdt.m, suiteId);
        HpkeContext hkdf = ((HpkeContext) this.store);
        // The derived output length equals the MAC length of the HpkeContext algorithm, for
        // example 32 bytes for HmacSha256.
        int digestSize = javax.crypto.Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        byte[] info = zzgdt.c("shared_secret", kemContext, eaePrk, digestSize);

        String label = "eae_prk";
        java.nio.charset.Charset charset = zzggb.a;
        byte[] concat = zzgdt.o;
        byte[] labeledSecret = zzgom.b(concat, eaePrk, label.getBytes(charset), rawSecret);

        // The labeled secret is first extracted with a null salt and then expanded with info to
        // digestSize bytes; the result is passed to aa_2 together with senderPublicKey and 4.
        return new aa_2(hkdf.expand(hkdf.extract(labeledSecret, null), info, digestSize), senderPublicKey, 4);
    }

    public final Holder getEntry(java.net.URL key, boolean createIfAbsent) {
        // Because the map is built in access order, this get also moves an existing key to the
        // most recently used end.
        Holder entry = (Holder) ((java.util.LinkedHashMap) this.store).get(key);

        if (entry == null && createIfAbsent) {
            entry = new Holder();
            ((java.util.LinkedHashMap) this.store).put(key, entry);
            evictExcess();
        }
        return entry;
    }

    public final void evictExcess() {
        // Here quality acts as the capacity, which is 10 from the no-argument constructor; with 12
        // entries, excess is 2.
        int excess = (((java.util.LinkedHashMap) this.store).size() - this.quality);

        if (excess > 0) {
            // An access-ordered LinkedHashMap iterates from the least recently accessed entry, so
            // removal proceeds from the oldest use until excess reaches zero.
            java.util.Iterator iterator = ((java.util.LinkedHashMap) this.store).entrySet().iterator();

            while ((excess > 0) && iterator.hasNext()) {
                excess--;
                iterator.next();
                iterator.remove();
            }
        }
    }

    /**
     * The boolean pair chooses the codec list, where quality 1 matches MediaCodecList.ALL_CODECS
     * and 0 matches REGULAR_CODECS; store stays null so the first zza or zzb(int) call loads the
     * list.
     */
    public BitmapCodec(boolean isStatic, boolean synchronizeRegion) {
        if (isStatic || synchronizeRegion) {
            this.quality = 1;
            return;
        }
        this.quality = 0;
    }

    public BitmapCodec(android.content.Context context, int synchronizationMode) {
        this.store = context;
        this.quality = synchronizationMode;
    }

    @Override
    public final Object get(Object key) {
        // Passing false means a lookup never adds an entry, although it still refreshes that
        // entry's access order.
        Holder entry = getEntry(((java.net.URL) ((java.net.URL)key)), false);
        return (entry != null)?entry.value:null;
    }

    @Override
    public final byte[] zzb() {
        switch (this.quality - 1) {
            default:
                return zzgdt.e;
            case 1:
                return zzgdt.d;
            case 0:
                return zzgdt.c;
        }
    }

    private void initCodec(Object mode, int diffBits) {
        this.store = mode;
        this.quality = diffBits;
    }

    private void initDefaults(int mode) {
        // Mode 3 stores the zzey buffer that readVint reads into, and mode 9 only sets quality to
        // 0; every other mode, for example 1, becomes a JPEG compressor at 100.
        switch (mode) {
            case 3:
                this.store = new zzey(8);
                break;
            case 7:
                this.store = ImageConfig.DEFAULT;
                break;
            case 9:
                this.quality = 0;
                break;
            default:
                this.initCodec(android.graphics.Bitmap.CompressFormat.JPEG, 100);
                break;
        }
    }

    public BitmapCodec(Object mode, int diffBits) {
        this.initCodec(mode, diffBits);
    }

    public final ImageConfigBuilder buildConfig() {
        return new ImageConfigBuilder(this.quality, ((ImageConfig) this.store));
    }

    @Override
    public final int zza() {
        // The list is filled on first use and then reused; this null test only triggers when store
        // starts out null, as it does after the boolean constructor.
        if (((MediaCodecInfo[])this.store == null)) {
            this.store = new MediaCodecList(this.quality).getCodecInfos();
        }
        return ((MediaCodecInfo[])this.store).length;
    }

    @Override
    public final MediaCodecInfo zzb(int idx) {
        if (((MediaCodecInfo[])this.store == null)) {
            this.store = new MediaCodecList(this.quality).getCodecInfos();
        }
        // idx must lie between 0 and zza() minus 1, or the array access throws.
        return ((MediaCodecInfo[])this.store)[idx];
    }

    @Override
    public final boolean a(String feature, String mime, android.media.MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean g(String feature, android.media.MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public final boolean zze() {
        return true;
    }

    /** Reads a variable-length integer whose byte count is marked by the leading zero bits of its first byte. */
    public final long readVint(zzzy input) throws java.io.IOException {
        long value;
        input.k(((zzey) this.store).a, 0, 1, false);
        long length = (((zzey) this.store).a[0] & 255);

        // A zero first byte has no marker bit, so the method returns Long.MIN_VALUE without
        // reading further and without changing quality.
        if (length == 0) {
            value = -9223372036854775808L;
        } else {
            int mask = 128;
            int n = 0;
            // n counts the zero bits above the first set bit, which is the number of extra bytes
            // to read; for example, a first byte of 0x40 stops with mask 0x40 and n equal to 1.
            while ((length & mask) == 0) {
                mask >>= 1;
                n += 1;
            }
            // Clearing the marker bit keeps only the value bits; for 0x40 followed by 0x05, the
            // result is 0 shifted left by 8 plus 5, which is 5.
            length &= (~mask);
            input.k(((zzey) this.store).a, 1, n, false);
            for (int i = 0; i < n; i++) {
                length = length << 8;
                length += (((zzey) this.store).a[i + 1] & 255);
            }
            // quality accumulates the total bytes consumed, n plus the first byte, so the example
            // above adds 2.
            this.quality = (this.quality + (n + 1));
            value = length;
        }

        return value;
    }

    public BitmapCodec() {
        // Access order set to true, together with a cap of 10, makes getEntry and evictExcess
        // behave as a least-recently-used cache.
        this.store = new LinkedHashMap<>(0, 0.75f, true);
        this.quality = 10;
    }

    /**
     * synchronized makes this read-modify-write of quality atomic with respect to other increment
     * calls.
     */
    public final synchronized void increment() {
        this.quality++;
    }
}
