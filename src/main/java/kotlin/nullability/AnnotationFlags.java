/*
 * Abstract oj.p0_2 subtype that adds only a DEFAULT_FLAGS constant of 0.
 */
package kotlin.nullability;

public abstract class AnnotationFlags extends oj.p0_2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
