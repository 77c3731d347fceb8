/*
 * Payload-free clear event exposed through one shared instance field.
 */
package app.fenbetix.home;

public final class Clear extends FenbeTixEvent {
   public static final Clear instance = new Clear();
}
