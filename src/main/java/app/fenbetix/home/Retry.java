/*
 * Payload-free retry event exposed through one shared instance field.
 */
package app.fenbetix.home;

public final class Retry extends FenbeTixEvent {
   public static final Retry instance = new Retry();
}
