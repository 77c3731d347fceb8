/*
 * Bundles a list of shape paths with one matrix so they can be drawn as a single group for shadow
 * painting.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

import app.shadow.ShadowPainter;

public final class PathGroup extends ShapePath
{
  public final List pathList;
  public final Matrix groupMatrix;
  
  @Override
  public final void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas)
  {
    // Every child is drawn in list order with the stored group matrix.
    for (ShapePath shapePath : (List<ShapePath>) pathList) {
      shapePath.draw(groupMatrix, shadowPainter, i, canvas);
    }
  }
  
  public PathGroup(ArrayList list, Matrix matrix)
  {
    this.pathList = list;
    this.groupMatrix = matrix;
  }
}
