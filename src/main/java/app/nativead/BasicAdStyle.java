/*
 * Two AdStyle singletons, primary and secondary, told apart only by identity.
 */
package app.nativead;

public final class BasicAdStyle extends AdStyle {
   public static final BasicAdStyle primary = new BasicAdStyle();
   public static final BasicAdStyle secondary = new BasicAdStyle();
}
