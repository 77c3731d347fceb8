/*
 * Computes per-priority retry delays from a DelayConfig map: the result triples with each step of
 * contextDelay, is at least numOfAttempts minus the clock value, and at most maxAllowedDelay.
 */
package app.datasource;

import java.util.Map;

public final class SchedulerConfig {
  public final f8.a_2 clock;
  public final Map values;

  public SchedulerConfig(f8.a_2 clock, Map values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    } else {
      this.clock = clock;
      if (values == null) {
        throw new NullPointerException("Null values");
      } else {
        this.values = values;
      }
    }
  }

  public final long computeDelay(u7.c_2 priority, long numOfAttempts, int contextDelay) {
    long l = numOfAttempts - ((f8.b_2) this.clock).a();
    DelayConfig config = (DelayConfig) this.values.get(priority);
    // A priority missing from the map leaves config null and throws NullPointerException here.
    long delta = config.delta;
    long base = Math.max(2L, delta);
    double x = Math.max(1.0D, Math.log(10000.0D) / Math.log((base * ((contextDelay - 1))) + 0.0D));
    // With delta 1000 and contextDelay 2, ln 10000 / ln 1000 ≈ 1.33, so newDelta = 1000 × 3 × 1.33
    // = 4000; at contextDelay 1 the log of zero makes x 1 and newDelta 1000.
    long newDelta = (long)((double)delta * Math.pow(3.0D, (double)(contextDelay - 1)) * x);
    return Math.min(Math.max(newDelta, l), config.maxAllowedDelay);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SchedulerConfig) {
      SchedulerConfig other = (SchedulerConfig)o;
      return this.clock.equals(other.clock) && this.values.equals(other.values);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
  }

  @Override
  public final String toString() {
    return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
  }
}
