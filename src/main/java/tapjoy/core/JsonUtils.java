/*
 * Gathers static helpers: builders for JSON decoding exceptions with a shortened excerpt of the
 * input, a bitmap decode that retries after out-of-memory errors, and factories that wrap streams
 * and sockets as sources and sinks. Several shared static objects, including two labelled
 * sentinels, are created once in the static initializer. Subclasses must supply isOpen, while
 * getOptions returns null unless it is overridden.
 */
package tapjoy.core;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.ul_2;
import com.google.android.gms.internal.ads.vl_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class JsonUtils implements n3_2 {

    public static JsonUtils instance;

    public static final ul_2 pool;
    public static final vl_2 ring;
    public static final g4.a_2 removedTaskSentinel;
    public static final g4.a_2 closedEmptySentinel;

    static {
        pool = new ul_2(2);
        ring = new vl_2(2);
        removedTaskSentinel = new g4.a_2("REMOVED_TASK");
        closedEmptySentinel = new g4.a_2("CLOSED_EMPTY");
    }

    public abstract boolean isOpen();

    public Map getOptions() {
        return null;
    }

    /**
     * Goes through tokenError with offset -1, so no offset prefix is added. The output excerpt is
     * its tail, because abbreviate is called with -1.
     */
    public static final wl.p_2 specialFloatErrorWithKey(Number value, String key, String output) {
        return tokenError(-1, "Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviate(output, -1));
    }

    /**
     * Builds the exception directly and passes 1 as the second argument, where tokenError passes
     * 0.
     */
    public static final wl.p_2 specialFloatError(Number value, String output) {
        return new wl.p_2("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviate(output, -1), 1);
    }

    public static final wl.p_2 nonPrimitiveKeyError(SerialDescriptor descriptor) {
        return new wl.p_2("Value of type '" + descriptor.i() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.h() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.", 1);
    }

    /**
     * A non-negative offset adds a prefix and a negative one leaves the message unchanged. For
     * example, offset 5 and message "x" give "Unexpected JSON token at offset 5: x".
     */
    public static final wl.p_2 tokenError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return new wl.p_2(i >= 0 ? "Unexpected JSON token at offset " + i + ": " + str : str, 0);
    }

    /**
     * Appends an excerpt of the input centred on the offset, which is cut by abbreviate when the
     * input is long.
     */
    public static final wl.p_2 tokenErrorWithInput(CharSequence charSequence, int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(charSequence, "input");
        return tokenError(i, str + "\nJSON input: " + abbreviate(charSequence, i));
    }

    /**
     * Calls the decoder up to 10 times. After each of the first nine out-of-memory errors it
     * requests garbage collection and tries again. The tenth error is rethrown to the outer catch,
     * so callers get null instead of an OutOfMemoryError.
     */
    public static Bitmap decodeBitmap(InputStream is) throws IOException {
        int count = 1;
        try {
            g4.s_2 callable = new g4.s_2(is);
            // Retry up to 10 times, collecting garbage after each out-of-memory failure
            while (true) {
                try {
                    return (Bitmap) callable.call();
                } catch (OutOfMemoryError e) {
                    if (count >= 10) {
                        throw e;
                    }
                    System.gc();
                    count++;
                }
            }
        } catch (OutOfMemoryError error) {
            return null;
        }
    }

    public static final mm.y_2 wrapSource(mm.d0_2 source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new mm.y_2(source);
    }

    public static final mm.z_2 wrapSink(mm.e0_2 sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new mm.z_2(sink);
    }

    /**
     * Returns false without looking at the message when the error has no cause, or when the
     * message is null.
     */
    public static final boolean isSocketNameError(AssertionError assertionError) {
        Logger logger = mm.u_2.a;
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null ? el.o_2.R0(message, "getsockname failed", false) : false;
    }

    /**
     * Inputs shorter than 200 characters are returned unchanged. With -1, only the last 60
     * characters are kept, after ".....". Otherwise the window from i-30 to i+30 is clipped to the
     * bounds and "....." is added on each side that was cut. For example, length 300 and i=100
     * give "....." + characters 70 to 129 + ".....".
     */
    public static final CharSequence abbreviate(CharSequence charSequence, int i) {
        String str;
        String str2 = "";
        if (charSequence.length() < 200) {
            return charSequence;
        }
        if (i == -1) {
            int length = charSequence.length() - 60;
            if (length <= 0) {
                return charSequence;
            }
            return "....." + charSequence.subSequence(length, charSequence.length()).toString();
        }
        int i2 = i - 30;
        int i3 = i + 30;
        if (i2 > 0) {
            str = ".....";
        } else {
            str = "";
        }
        if (i3 < charSequence.length()) {
            str2 = ".....";
        }

        int max = Math.max(i2, 0);
        int length2 = charSequence.length();
        return str + charSequence.subSequence(max, Math.min(i3, length2)).toString() + str2;
    }

    public static final mm.a_2 bufferedSink(OutputStream outputStream) {
        Logger logger = mm.u_2.a;
        return new mm.a_2(outputStream, new mm.g0_2());
    }

    /**
     * One timeout object built from the socket is shared by the inner stream sink and the outer
     * wrapper.
     */
    public static final mm.a_2 socketSink(Socket socket) throws IOException {
        Logger logger = mm.u_2.a;
        cm.h_2 timeout = new cm.h_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return new mm.a_2(timeout, new mm.a_2(outputStream, timeout));
    }

    public static final mm.b_2 bufferedSource(InputStream inputStream) {
        Logger logger = mm.u_2.a;
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return new mm.b_2(inputStream, new mm.g0_2());
    }

    /**
     * Mirrors socketSink: the same socket timeout object is passed to both the inner stream source
     * and the outer wrapper.
     */
    public static final mm.b_2 socketSource(Socket socket) throws IOException {
        Logger logger = mm.u_2.a;
        cm.h_2 timeout = new cm.h_2(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return new mm.b_2(timeout, new mm.b_2(inputStream, timeout));
    }

    /**
     * Reports the error through the lexer, passing the offending value and a hint naming
     * allowSpecialFloatingPointValues.
     */
    public static final void throwSpecialFloatError(wl.a_2 lexer, Number number) {
        Intrinsics.checkNotNullParameter(lexer, "<this>");
        Intrinsics.checkNotNullParameter(number, "result");

        wl.a_2.t(lexer, "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    /**
     * Pairs the raw string with a wrapper around the serializer.
     */
    public static final ul.i0_2 newStringDecoder(String str, KSerializer serializer) {
        return new ul.i0_2(str, new ul.j0_2(serializer));
    }
}
