/*
 * Gathers several unrelated adapter callbacks in one class. It copies a response's backing bytes
 * into a new byte response, validates and decodes UTF-8 from arrays and buffers, encrypts with a
 * 32-byte key, turns an ad signal record into request/response JSON, and points a media retriever
 * at a region of an asset. The other interface methods return fixed values, hand their argument
 * back, or only log. The only instance state is mode: the constructors set it, and within this
 * class only zzb_3 reads it, so no call order is needed after construction.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.fm_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.yi_2;
import com.google.android.gms.internal.ads.zzabk;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.gms.internal.ads.zzdyd;
import com.google.android.gms.internal.ads.zzdyr;
import com.google.android.gms.internal.ads.zzfks;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgcb;
import com.google.android.gms.internal.ads.zzgdt;
import com.google.android.gms.internal.ads.zzgsg;
import com.google.android.gms.internal.ads.zzgsp;
import com.google.android.gms.internal.ads.zzzy;

import crypto.Adapter;

import data.BufferHolder;

import encoding.Utf8Decoding;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.atomic.AtomicReference;

import loader.Codec;
import app.loader.Converter;
import loader.ConverterWrapper;
import app.loader.LoaderRegistry;
import loader.UrlModel;

import media.RetrieverInitializer;

import options.TranscodeOptions;

import org.json.JSONException;
import org.json.JSONObject;

import resource.HttpResponse;

import app.bitmap.resource.ByteResponse;
import app.bitmap.resource.Signer;

import util.ArrayView;
import util.BufferCache;

import wrapper.ResponseWrapper;

public final class AdSignalAdapter implements Codec, Signer, Adapter, RetrieverInitializer, RewardItem, zas,
s0_2, zzgsg, zzbmn, zzbb, zzbmm, zzfve, zzfks, yi_2 {
    /**
     * Selects what zzb_3 does: 18 makes it return its argument cast to JSONObject, and any other
     * value makes it build a new object.
     */
    public int mode;

    public AdSignalAdapter() {
        // The no-argument constructor uses 29, which zzb_3 treats like any value other than 18.
        mode = 29;
    }

    public AdSignalAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * The second argument is ignored; only mode is stored.
     */
    public AdSignalAdapter(int mode, int unused) {
        this.mode = mode;
    }

    public AdSignalAdapter(Object ignored) {
        // Discards its argument and delegates with mode 1.
        this(1);
    }

    @Override
    public final HttpResponse toHttpResponse(HttpResponse resource, TranscodeOptions options) {
        byte[] byteArray;
        // Walks from the resource through the wrapper state and loader source to the held
        // ByteBuffer, and takes a read-only view so later position changes here do not move the
        // source buffer.
        ByteBuffer readOnlyBuffer =
                ((BufferHolder)((ResponseWrapper)resource.get()).state.loader.source).data.asReadOnlyBuffer();
        AtomicReference bufferReference = BufferCache.bufferReference;
        // The ArrayView is built only when the view is writable and array-backed; otherwise it
        // stays null and the copy path below runs.
        ArrayView byteArrayAdapter = readOnlyBuffer.isReadOnly() || (!readOnlyBuffer.hasArray()) ? null :
                new ArrayView(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit());
        // The backing array is returned as is only when the view starts at offset 0 and its limit
        // equals the array length. A view starting at offset 4 of a 20-byte array, for example, is
        // copied, so the response holds just its bytes.
        if((byteArrayAdapter == null) || (byteArrayAdapter.offset != 0) || (byteArrayAdapter.limit !=
                ((byte[])byteArrayAdapter.data).length)) {
            // A second view lets the position reset below run without touching readOnlyBuffer. The
            // copy takes every byte from 0 to limit, whatever the current position was.
            ByteBuffer slice = readOnlyBuffer.asReadOnlyBuffer();
            byte[] array = new byte[slice.limit()];
            ((Buffer)slice).position(0);
            slice.get(array);
            byteArray = array;
        }
        else {
            byteArray = readOnlyBuffer.array();
        }

        return new ByteResponse(byteArray);
    }

    // Continues a partial UTF-8 sequence packed into state, then scans the rest; returns 0 when the
    // bytes are complete and valid, -1 when malformed, or the new partial state.
    public final int findMalformedUtf8(int state, int index, int limit, byte[] bytes) {
        int complete = 0;
        int malformed = -1;
        // A nonzero state carries a sequence cut off at the end of the previous chunk. Its lead
        // byte sits in the low 8 bits, a stored second byte is recovered by complementing bits
        // 8-15, and a stored third byte comes from bits 16 and up; a recovered 0 means that byte
        // has not arrived yet.
        if(state != 0) {
            // With no new bytes, the pending state is returned unchanged for the next chunk.
            if(index >= limit) {
                return state;
            }

            byte first = (byte)state;
            int next;
            // Signed thresholds: a lead below -32 (0xE0) starts a two-byte sequence, one below -16
            // (0xF0) a three-byte one, and any other negative lead four bytes. Continuation bytes
            // are those at most -65 (0xBF).
            if(first < -32) {
                // Leads below -62 (0xC2) are continuation bytes or the overlong leads 0xC0 and
                // 0xC1.
                if(first < -62) {
                    return -1;
                }

                next = index + 1;
                if(bytes[index] > -65) {
                    return -1;
                }
            }
            else if(first < -16) {
                byte second = (byte)~(state >> 8);
                // The second byte is not stored yet, so it is read from the input; if the input
                // ends right after it, the result of fm_2.e for the two bytes is returned.
                if(second == 0) {
                    int afterSecond = index + 1;
                    second = bytes[index];
                    if(afterSecond >= limit) {
                        return fm_2.e(first, second);
                    }

                    index = afterSecond;
                }

                // After 0xE0 the second byte must be at least 0xA0 (-96), which rules out overlong
                // forms. After 0xED it must be below 0xA0, which rules out surrogate code points:
                // 0xED 0xA0 fails the third test.
                if(second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                    return -1;
                }

                next = index + 1;
                if(bytes[index] > -65) {
                    return -1;
                }
            }
            else {
                int second = (byte)~(state >> 8);
                int third;
                if(second == 0) {
                    int afterSecond = index + 1;
                    second = bytes[index];
                    if(afterSecond >= limit) {
                        return fm_2.e(first, second);
                    }

                    index = afterSecond;
                    third = 0;
                }
                else {
                    third = state >> 16;
                }

                if(third == 0) {
                    int afterThird = index + 1;
                    byte thirdByte = bytes[index];
                    if(afterThird >= limit) {
                        AdSignalAdapter processor = fm_2.a;
                        // If input ends after the third byte, the three bytes are packed as
                        // second<<8 ^ first ^ third<<16, but only when the lead is at most 0xF4
                        // (-12) and both followers are continuation bytes; otherwise -1 is
                        // returned.
                        return first <= -12 && second <= -65 && thirdByte <= -65 ?
                                second << 8 ^ first ^ thirdByte << 16 : malformed;
                    }

                    index = afterThird;
                    third = thirdByte;
                }

                if(second > -65) {
                    return -1;
                }

                // Adding 112 and the lead shifted left by 28 folds the range checks into one
                // shift. For lead 0xF0 the shifted lead is 0, so second 0x90 (-112) gives 0 and
                // passes, while 0x8F gives -1 and fails as overlong. For 0xF4 it is 0x40000000, so
                // 0x8F gives 0x3FFFFFFF>>30 = 0 and passes, while 0x90 gives 1 and fails.
                second += 112;
                if(second + (first << 28) >> 30 != 0 || third > -65) {
                    return -1;
                }

                next = index + 1;
                if(bytes[index] > -65) {
                    return -1;
                }
            }

            index = next;
        }

        // Skips the leading ASCII run, since non-negative bytes need no checks.
        for(; index < limit && bytes[index] >= 0; index++) {
        }

        if(index < limit) {
            while(index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if(first < 0) {
                    if(first < -32) {
                        if(next >= limit) {
                            // A lone lead as the last byte is returned as the state; being
                            // negative, it differs from 0, and no value below -32 equals -1.
                            return first;
                        }

                        if(first >= -62) {
                            // index moves past the follower before it is tested; a valid pair
                            // continues the loop, and any failure falls through to the -1 below.
                            index = next + 1;
                            if(bytes[next] <= -65) {
                                continue;
                            }
                        }
                    }
                    else if(first < -16) {
                        // With fewer than two bytes after the lead, the truncated tail is handed
                        // to fm_2.a.
                        if(next >= limit - 1) {
                            return fm_2.a(next, limit, bytes);
                        }

                        int afterSecond = next + 1;
                        byte second = bytes[next];
                        // Applies the same overlong and surrogate rules as the resumed path above.
                        if(second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index = afterSecond + 1;
                            if(bytes[afterSecond] <= -65) {
                                continue;
                            }
                        }
                    }
                    else {
                        if(next >= limit - 2) {
                            return fm_2.a(next, limit, bytes);
                        }

                        int afterSecond = next + 1;
                        int second = bytes[next];
                        if(second <= -65) {
                            second += 112;
                            if(second + (first << 28) >> 30 == 0) {
                                int afterThird = afterSecond + 1;
                                if(bytes[afterSecond] <= -65) {
                                    index = afterThird + 1;
                                    if(bytes[afterThird] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }

                    // Every failed check in the branches above ends here.
                    return -1;
                }

                index = next;
            }

            return complete;
        }

        return complete;
    }

    /**
     * Decodes size bytes starting at index, throwing the exception from zzgsp.c() on a truncated
     * or rejected sequence. chars has size slots because no sequence yields more chars than bytes:
     * a four-byte sequence advances count by only 2.
     */
    public static String decodeUtf8Bytes(int index, int size, byte[] bytes) {
        try {
            // index | size is negative exactly when either one is. Comparing size with
            // bytes.length - index avoids overflowing index + size: with length 10, index 8 and
            // size 3, 3 > 2 is rejected.
            if(((index | size) < 0) || size > bytes.length - index) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
            }

            int end = index + size;
            char[] chars = new char[size];
            int count = 0;
            // Copies the ASCII prefix one char per byte before the general loop.
            while(index < end) {
                byte current = bytes[index];
                if(current < 0) {
                    break;
                }

                index++;
                chars[count] = (char)current;
                count++;
            }

            while(index < end) {
                int next = index + 1;
                byte first = bytes[index];
                if(first >= 0) {
                    chars[count] = (char)first;
                    count++;
                    index = next;
                    // After one ASCII byte, drains the rest of that ASCII run.
                    while(index < end) {
                        byte current = bytes[index];
                        if(current < 0) {
                            break;
                        }

                        index++;
                        chars[count] = (char)current;
                        count++;
                    }
                }
                else if(first < -32) {
                    if(next >= end) {
                        throw zzgsp.c();
                    }

                    index = next + 1;
                    byte second = bytes[next];
                    // Leads below -62, or followers that fail the continuation test, are rejected.
                    // The char joins five lead bits with six follower bits: 0xC3 0xA9 gives 3<<6 |
                    // 0x29 = 0xE9.
                    if(first < -62 || Utf8Decoding.isNotContinuationByte(second)) {
                        throw zzgsp.c();
                    }

                    chars[count] = (char)((first & 0x1f) << 6 | second & 0x3f);
                    count++;
                }
                else if(first < -16) {
                    if(next >= end - 1) {
                        throw zzgsp.c();
                    }

                    int third = next + 1;
                    // Checking the three bytes is left to Utf8Decoding.decodeThreeBytes; count
                    // then advances by one.
                    Utf8Decoding.decodeThreeBytes(first, bytes[next], bytes[third], chars, count);
                    index = third + 1;
                    count++;
                }
                else {
                    if(next >= end - 2) {
                        throw zzgsp.c();
                    }

                    int third = next + 1;
                    byte second = bytes[next];
                    int fourth = third + 1;
                    Utf8Decoding.decodeFourBytes(first, second, bytes[third], bytes[fourth], chars, count);
                    count += 2;
                    index = fourth + 1;
                }
            }

            return new String(chars, 0, count);
        } catch (Throwable thrown) {
            // Every Throwable, including the checked zzgsp and the bounds exception above, is
            // rethrown unchanged through sneakyThrow, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same algorithm as decodeUtf8Bytes, but it uses absolute get calls, which leave the buffer's
     * position unchanged, and it declares zzgsp instead of rethrowing.
     */
    public static final String decodeUtf8Buffer(ByteBuffer buffer, int index, int size) throws zzgsp {
        if(((index | size) < 0) || size > buffer.limit() - index) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
                    Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }

        int end = index + size;
        char[] chars = new char[size];
        int count = 0;
        while(index < end) {
            byte current = buffer.get(index);
            if(current < 0) {
                break;
            }

            index++;
            chars[count] = (char)current;
            count++;
        }

        while(index < end) {
            int next = index + 1;
            byte first = buffer.get(index);
            if(first >= 0) {
                chars[count] = (char)first;
                count++;
                index = next;
                while(index < end) {
                    byte current = buffer.get(index);
                    if(current < 0) {
                        break;
                    }

                    index++;
                    chars[count] = (char)current;
                    count++;
                }
            }
            else if(first < -32) {
                if(next >= end) {
                    throw zzgsp.c();
                }

                index = next + 1;
                byte second = buffer.get(next);
                if(first < -62 || Utf8Decoding.isNotContinuationByte(second)) {
                    throw zzgsp.c();
                }

                chars[count] = (char)((first & 0x1f) << 6 | second & 0x3f);
                count++;
            }
            else if(first < -16) {
                if(next >= end - 1) {
                    throw zzgsp.c();
                }

                int third = next + 1;
                Utf8Decoding.decodeThreeBytes(first, buffer.get(next), buffer.get(third), chars, count);
                index = third + 1;
                count++;
            }
            else {
                if(next >= end - 2) {
                    throw zzgsp.c();
                }

                int third = next + 1;
                byte second = buffer.get(next);
                int fourth = third + 1;
                Utf8Decoding.decodeFourBytes(first, second, buffer.get(third), buffer.get(fourth), chars, count);
                count += 2;
                index = fourth + 1;
            }
        }

        return new String(chars, 0, count);
    }

    @Override
    public final byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // Only 32-byte keys get past this check.
        if(key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }

        BufferCipher cipher = new zzgcb(key);
        // 2147483631 is Integer.MAX_VALUE minus 16, so plaintext.length + 16 below cannot overflow
        // an int.
        if(plaintext.length <= 2147483631) {
            ByteBuffer output = ByteBuffer.allocate(plaintext.length + 16);
            cipher.encrypt(output, nonce, plaintext, associatedData);
            // Returns the whole backing array, which holds the plaintext length plus 16 bytes as
            // the cipher wrote them.
            return output.array();
        }

        throw new GeneralSecurityException("plaintext too long");
    }

    @Override
    public final JSONObject zzb_3(Object value) throws JSONException {
        if(mode != 18) {
            zzdyd signals = (zzdyd)value;
            JSONObject result = new JSONObject();
            JSONObject requestJson = new JSONObject();
            JSONObject responseJson = new JSONObject();
            // The ad request URL and POST body go in only when the boolean looked up through
            // zzba.zzc() for zzbbf.S7 is true; base_url and signals always go in.
            if(((Boolean)zzba.zzc().a(zzbbf.S7)).booleanValue()) {
                requestJson.put("ad_request_url", signals.c.f);
                requestJson.put("ad_request_post_body", signals.c.c);
            }

            requestJson.put("base_url", signals.c.b);
            requestJson.put("signals", signals.b);
            zzdyr response = signals.a;
            responseJson.put("body", response.c);
            responseJson.put("headers", zzay.zzb().j(response.b));
            responseJson.put("response_code", response.a);
            responseJson.put("latency", response.d);
            // The result nests the request and response objects next to the flags value taken from
            // the same record as the base URL.
            result.put("request", requestJson);
            result.put("response", responseJson);
            result.put("flags", signals.c.h);
            return result;
        }

        return ((JSONObject)value);
    }

    @Override
    public final long a(zzzy input) {
        // a always returns -1 without reading its input, and b ignores its argument.
        return -1;
    }

    @Override
    public final void b(long position) {
    }

    @Override
    public final Object c(JSONObject object) {
        return object;
    }

    @Override
    public final Converter create(LoaderRegistry registry) {
        // Wraps the registry's loader for UrlModel to InputStream, passing 1 to ConverterWrapper.
        return new ConverterWrapper(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final zzabl zze() {
        return new zzabk(-9223372036854775807L, 0L);
    }

    @Override
    public final void zza(Throwable error) {
        // Only logs through zze.zza; the throwable is not inspected.
        zze.zza("Notification of cache hit failed.");
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor)source;
        // Passing the start offset and length limits the retriever to the asset's region rather
        // than the whole underlying file.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public final byte[] zzb() {
        // Returns zzgdt.k directly; no copy is made here.
        return zzgdt.k;
    }

    @Override
    public final void zzb(Object result) {
        // Only logs; the result is not inspected.
        zze.zza("Notification of cache hit successful.");
    }

    @Override
    public final int zza() {
        // 32 equals the key length encrypt requires.
        return 32;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the throwable leaves as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(x), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
