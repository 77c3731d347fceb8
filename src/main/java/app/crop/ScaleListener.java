package app.crop;

import geometry.Dimension;

/**
 * This adds nothing to Dimension and serves only as a distinct type.
 */
public final class ScaleListener extends Dimension {
}
