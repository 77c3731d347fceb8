package app.crop;

import geometry.Dimension2;

/**
 * This adds nothing to Dimension2 and serves only as a distinct type.
 */
public final class ScaleListener extends Dimension2 {
}
