package kotlin.jvm.internal;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import java.util.Queue;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Merged class: an option set of image requests (the instance, values in {@link #b}), and static
 * helpers: argument checks, queue draining, jobs, rounding, crop rectangles, URL copies.
 */
public final class l_2 {

    /** Option values of an image request. */
    public final SimpleArrayMap b = new ArrayMap();

    /** Returns the argument, throwing when it is null. */
    public static <T> T z(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }

    /** Runs and removes every queued action, in order. */
    public static void c0(Queue queue) {
        while (!queue.isEmpty()) {
            ((Function0) queue.poll()).invoke();
        }
    }

    /** A new job with no parent. */
    public static CompletableJob f() {
        return JobKt.Job(null);
    }

    /** A new supervisor job with no parent. */
    public static CompletableJob i() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static int b1(double value) {
        return MathKt.roundToInt(value);
    }

    /** Copies every part of source into target. */
    public static URLBuilder o1(URLBuilder target, URLBuilder source) {
        return URLUtilsKt.takeFrom(target, source);
    }
}
