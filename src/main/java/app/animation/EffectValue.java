/*
 * Declares the JSON key sets for effect entries and the public, mutable property slots of one
 * effect value; nothing here assigns the slots, so they start null.
 */
package app.animation;

import app.animation.json.JsonKeys;
import app.animation.property.PropertyValue;
import app.animation.value.ListAnimatableValue;

public final class EffectValue {
   public static final JsonKeys EFFECT_KEYS = JsonKeys.of("ef");
   public static final JsonKeys VALUE_KEYS = JsonKeys.of("nm", "v");
   public PropertyValue valueProperty;
   public ListAnimatableValue xProperty;
   public ListAnimatableValue yProperty;
   public ListAnimatableValue widthProperty;
   public ListAnimatableValue heightProperty;

}
