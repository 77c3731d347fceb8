/*
 * Contract: build a runtime value, expose the keyframes, and report whether the value is static.
 */
package app.animation.value;

import java.util.List;

public interface AnimatableValue {
    v3.e_2 createValue();

    List getKeyframes();

    boolean isStatic();
}
