/*
 * Holds one shared key set of four font field names; a match's index follows their listed order.
 */
package app.animation;

import app.animation.json.JsonKeys;

public abstract class FontParser {
   public static final JsonKeys KEYS = JsonKeys.of("fFamily", "fName", "fStyle", "ascent");
}
