package masking;

/**
 * Base of the results the masking screen hands back to the screen that opened it.
 */
public abstract class MaskEvent {
}
