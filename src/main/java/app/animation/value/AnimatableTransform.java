/*
 * Holds the parts of a transform: a u3.c_2, a generic AnimatableValue, two n4.c_2 animations and
 * five list-backed values. All nine are fixed at construction and exposed as public final fields.
 */
package app.animation.value;

import s3.m_2;

public final class AnimatableTransform implements a4.b_2 {
    public final u3.c_2 transform;
    public final AnimatableValue value;
    public final n4.c_2 xAnimation;
    public final ListAnimatableValue xValue;
    public final n4.c_2 yAnimation;
    public final ListAnimatableValue yValue;
    public final ListAnimatableValue zValue;
    public final ListAnimatableValue startKeyframes;
    public final ListAnimatableValue endKeyframes;

    /**
     * Stores every argument as given with no null checks, so callers may pass null for any part
     * they lack.
     */
    public AnimatableTransform(u3.c_2 transform, AnimatableValue value, n4.c_2 xAnimation, ListAnimatableValue xValue, n4.c_2 yAnimation, ListAnimatableValue yValue, ListAnimatableValue zValue, ListAnimatableValue startKeyframes, ListAnimatableValue endKeyframes) {
        this.transform = transform;
        this.value = value;
        this.xAnimation = xAnimation;
        this.xValue = xValue;
        this.yAnimation = yAnimation;
        this.yValue = yValue;
        this.zValue = zValue;
        this.startKeyframes = startKeyframes;
        this.endKeyframes = endKeyframes;
    }

    @Override
    public final u3.d_2 a(m_2 layer, s3.c_2 layerContext, b4.b_2 extras) {
        return null;
    }
}
