package kotlin.jvm.internal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.util.Queue;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * Merged class: an option set of image requests (the instance, values in {@link #b}), and static
 * helpers: argument checks, queue draining, rounding.
 */
public final class l_2 {

    /** Option values of an image request. */
    public final SimpleArrayMap b = new ArrayMap();

    /** Returns the argument, throwing when it is null. */
    public static <T> T checkNotNull(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }

    /** Runs and removes every queued action, in order. */
    public static void runQueuedActions(Queue queue) {
        while (!queue.isEmpty()) {
            ((Function0) queue.poll()).invoke();
        }
    }

    public static int b1(double value) {
        return MathKt.roundToInt(value);
    }
}
