/*
 * Mutable holder for one long timestamp, which starts at zero.
 */
package app.util.holder;

public final class TimestampHolder {
  public long timestamp;
}
