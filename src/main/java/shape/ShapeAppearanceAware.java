/*
 * Lets a component receive a new ShapeAppearanceModel to apply.
 */
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware
{
  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
