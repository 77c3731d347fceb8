/*
 * Logs a warning, at most once per 5 seconds, when five frames with format -1 arrive within 5
 * seconds of each other. recordFrame ignores every other format, keeps the arrival times of the
 * last five such frames in a queue, and compares the oldest of them with the current time.
 */
package app.mlkit.vision;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import app.mlkit.image.PreviewEffect;

public final class StreamingFormatChecker {
  public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker");
  public final LinkedList timestamps = new LinkedList();
  public long lastWarningTime = -1L;

  public final void recordFrame(PreviewEffect frame) {
    if (frame.format != -1) {
      return;
    }
    long currentTime = SystemClock.elapsedRealtime();
    timestamps.add(Long.valueOf(currentTime));
    if (timestamps.size() > 5) {
      timestamps.removeFirst();
    }
    if (timestamps.size() == 5) {
      Long peekFirst = (Long) timestamps.peekFirst();
      Preconditions.i(peekFirst);
      // Suppose frames arrive at 0, 1000, 2000, 3000 and 4000 ms: the span is 4000 < 5000, so a
      // warning goes out. A sixth frame at 5000 leaves 1000..5000, which is still dense, but only
      // 1000 ms have passed since the last warning, so none is sent.
      if (currentTime - peekFirst.longValue() < 5000) {
        long j = this.lastWarningTime;
        if (j == -1 || currentTime - j >= TimeUnit.SECONDS.toMillis(5L)) {
          // This is set before the log-level check, so the 5-second throttle applies even when
          // warnings are not loggable.
          this.lastWarningTime = currentTime;
          if (Log.isLoggable(logger.a, Log.WARN)) {
            String message = "ML Kit has detected that you seem to pass camera frames to the detector as a "
                + "Bitmap object. This is inefficient. Please use YUV_420_888 format for "
                + "camera2 API or NV21 format for (legacy) camera API and directly pass down "
                + "the byte array to ML Kit.";
            String prefix = logger.b;
            Log.w("StreamingFormatChecker", prefix != null ? prefix.concat(message) : message);
          }
        }
      }
    }
  }
}
