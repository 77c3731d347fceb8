package geometry;

/** Base of one side of an image request size: a pixel count or undefined. */
public abstract class Dimension {
}
