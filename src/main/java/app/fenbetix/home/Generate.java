/*
 * Payload-free generation event exposed through one shared instance field.
 */
package app.fenbetix.home;

public final class Generate extends FenbeTixEvent {
   public static final Generate instance = new Generate();
}
