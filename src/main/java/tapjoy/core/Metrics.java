/*
 * Holds minimum, maximum, interval and factor settings plus a mutable current value that starts at
 * the minimum; EMPTY has every field zero.
 */
package tapjoy.core;

public final class Metrics {
  public static final Metrics EMPTY = new Metrics(0, 0, 0, 0);
  public final long interval;
  public final long minValue;
  public final long maxValue;
  public final double factor;
  public long current;

  public Metrics(long minValue, long maxValue, long interval, double factor) {
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.interval = interval;
    this.factor = factor;
    this.current = minValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check makes an instance of any other class unequal.
    if (o == null || Metrics.class != o.getClass()) return false;

    final Metrics metrics = (Metrics) o;
    // The mutable current field is compared too, so two instances built alike stop being equal
    // once either current changes.
    return minValue == metrics.minValue
        &&  maxValue == metrics.maxValue
        && interval == metrics.interval
        && factor == metrics.factor
        && current == metrics.current;
  }
}
