/*
 * Payload-free cancel event exposed through one shared instance field.
 */
package app.fenbetix.home;

public final class Cancel extends FenbeTixEvent {
   public static final Cancel instance = new Cancel();
}
