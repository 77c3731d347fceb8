/*
 * Holds one shared key set of six shape field names; a match's index follows their listed order.
 */
package app.animation;

import app.animation.json.JsonKeys;

public abstract class ShapeKeys {
   public static final JsonKeys KEYS = JsonKeys.of("s", "e", "o", "nm", "m", "hd");
}
