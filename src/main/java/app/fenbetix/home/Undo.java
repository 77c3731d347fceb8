/*
 * Payload-free undo event exposed through one shared instance field.
 */
package app.fenbetix.home;

public final class Undo extends FenbeTixEvent {
   public static final Undo instance = new Undo();
}
