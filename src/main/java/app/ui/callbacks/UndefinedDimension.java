package app.ui.callbacks;

import geometry.Dimension;

public final class UndefinedDimension extends Dimension {
    /**
     * One shared instance, used for both width and height of ImageRequestSize.UNDEFINED.
     */
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public String toString() {
        return "Dimension.Undefined";
    }
}
