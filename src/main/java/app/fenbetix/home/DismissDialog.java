/*
 * Payload-free event; ShowRewardedAdFlow sends this instance when a sheet closes.
 */
package app.fenbetix.home;

public final class DismissDialog extends FenbeTixEvent {
   public static final DismissDialog instance = new DismissDialog();
}
