package kotlin.jvm.internal;

import android.graphics.RectF;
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

    /**
     * The bounding rectangle of corner points given as x0, y0, x1, y1, ...; each coordinate is
     * rounded to one decimal first.
     */
    public static RectF v1(float[] corners) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < corners.length; i += 2) {
            float x = Math.round(corners[i - 1] * 10.0f) / 10.0f;
            float y = Math.round(corners[i] * 10.0f) / 10.0f;
            rect.left = Math.min(x, rect.left);
            rect.top = Math.min(y, rect.top);
            rect.right = Math.max(x, rect.right);
            rect.bottom = Math.max(y, rect.bottom);
        }
        rect.sort();
        return rect;
    }

    /** Copies every part of source into target. */
    public static URLBuilder o1(URLBuilder target, URLBuilder source) {
        return URLUtilsKt.takeFrom(target, source);
    }
}
