/*
 * Pairs a duration with a start time from SystemClock.elapsedRealtime; the no-argument form uses
 * one hour (3600000 ms) and backdates the start by that hour, using -1 if the clock call throws a
 * NullPointerException.
 */
package tapjoy.core;

import android.os.SystemClock;

/** Duration paired with a start time taken from the monotonic clock. */
public final class ElapsedTimer {
  public final long durationMs;
  public final long startedAt;

  static {
    new ElapsedTimer(-1);
  }

  public ElapsedTimer(long durationMs) {
    this.durationMs = durationMs;
    startedAt = SystemClock.elapsedRealtime();
  }

  public ElapsedTimer() {
    durationMs = 3600000;
    long elapsed;
    try {
      elapsed = SystemClock.elapsedRealtime() - durationMs;
    } catch (NullPointerException e) {
      elapsed = -1;
    }
    startedAt = elapsed;
  }
}
