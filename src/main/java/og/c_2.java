package og;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelKt;
import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers: Kotlin's null and equality checks, the nullable serializer, Result's failure check, channel cancel. */
public final class c_2 {

    private c_2() {
    }

    /** Null-safe equality. */
    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Cancels the channel. */
    public static void r(ByteReadChannel channel) {
        ByteReadChannelKt.cancel(channel);
    }
}
