/*
 * Five AdLayoutStyle singletons created in order at class load. They declare no fields of their
 * own, so callers can tell them apart only by identity.
 */
package app.nativead;

import tapjoy.core.AbstractParser;

public final class AdLayoutStyle extends AbstractParser {
   public static final AdLayoutStyle first;
   public static final AdLayoutStyle second;
   public static final AdLayoutStyle third;
   public static final AdLayoutStyle fourth;
   public static final AdLayoutStyle fifth;

   static {
      first = new AdLayoutStyle();
      second = new AdLayoutStyle();
      third = new AdLayoutStyle();
      fourth = new AdLayoutStyle();
      fifth = new AdLayoutStyle();
   }
}
