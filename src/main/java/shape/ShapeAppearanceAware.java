package shape;

/**
 * Receives the shape appearance model to apply.
 */
public interface ShapeAppearanceAware
{
  void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
