/*
 * Builds a closed outline path for a rectangle from four corner treatments and four edges that
 * join them, going clockwise from the top-right corner. Each corner gets a matrix that moves it to
 * its bounds corner and turns it, and each edge starts where the previous corner ends. Edges that
 * overlap a corner are drawn into a separate path and joined to the outline at the end. When a
 * delegate is given, each corner and edge also hands over a copy of its shadow operations. Scratch
 * paths, points and matrices are reused fields, so one instance must not run two calls at once.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import ad.webview.TaskDelegate;

public final class ShapeClipPath
{
  /**
   * Indexes 0 to 3 stand for top-right, bottom-right, bottom-left and top-left; edge i joins
   * corner i to corner i+1, wrapping after 3.
   */
  public final OutlinePath[] appendCornerPaths = new OutlinePath[4];
  public final Matrix cornerMatrices[];
  public final Matrix edgeMatrices[];
  public final PointF pointScratch;
  public final Path cornerPath;
  public final Path edgePath;
  public final OutlinePath edgeShape;
  public final float tmpPoints[] = new float[2];
  public final float tmpPoints2[] = new float[2];
  public final Path tmpPath = new Path();
  public final Path tmpClipPath = new Path();
  public final boolean clipPathEnabled = true;
  
  public ShapeClipPath()
  {
    this.cornerMatrices = new Matrix[4];
    this.edgeMatrices = new Matrix[4];
    this.pointScratch = new PointF();
    this.cornerPath = new Path();
    this.edgePath = new Path();
    this.edgeShape = new OutlinePath();
    for (int i = 0; i < 4; i++)
    {
      this.appendCornerPaths[i] = new OutlinePath();
      this.cornerMatrices[i] = new Matrix();
      this.edgeMatrices[i] = new Matrix();
    }
  }
  
  /**
   * The output path is rewound first; interpolation is passed to every corner treatment, and
   * delegate may be null.
   */
  public final void appendShape(ShapeAppearance appearance, float interpolation, RectF bounds, TaskDelegate delegate, Path path)
  {
    path.rewind();
    Path cornerClip = this.cornerPath;
    cornerClip.rewind();
    Path edgeClip = this.edgePath;
    edgeClip.rewind();
    // The bounds rectangle serves as the DIFFERENCE operand for edges that meet a corner.
    edgeClip.addRect(bounds, Path.Direction.CW);
    int index = 0;
    Matrix[] edgeMats = this.edgeMatrices;
    float[] pts = this.tmpPoints;
    Matrix[] cornerMats = this.cornerMatrices;
    OutlinePath[] corners = this.appendCornerPaths;
    while (index < 4)
    {
      CornerSize cornerTreatment = index != 1 ? index != 2 ? index != 3 ? appearance.topRightSize : appearance.topLeftSize : appearance.bottomLeftSize : appearance.bottomRightSize;
      com.bumptech.glide.f_2 treatment;
      if (index != 1)
      {
        if (index != 2)
        {
          if (index != 3)
            treatment = appearance.topRightCorner;
          else
            treatment = appearance.topLeftCorner;
        }
        else
          treatment = appearance.bottomLeftCorner;
      }
      else
        treatment = appearance.bottomRightCorner;
      OutlinePath cornerShape = corners[index];
      // The getClass calls fail fast with NullPointerException when a treatment is null.
      treatment.getClass();
      treatment.u(interpolation, cornerTreatment.getSize(bounds), cornerShape);
      int next = index + 1;
      // Rotation is (index+1) mod 4 quarter turns; e.g. index 0 turns by 90 degrees and index 3 by
      // 0.
      float rotation = next % 4 * 90;
      cornerMats[index].reset();
      PointF point = this.pointScratch;
      if (index != 1)
      {
        if (index != 2)
        {
          if (index != 3)
            point.set(bounds.right, bounds.top);
          else
            point.set(bounds.left, bounds.top);
        }
        else
          point.set(bounds.left, bounds.bottom);
      }
      else
        point.set(bounds.right, bounds.bottom);
      // Translating to the bounds corner after the rotation places the corner shape's local origin
      // on that corner.
      cornerMats[index].setTranslate(point.x, point.y);
      cornerMats[index].preRotate(rotation);
      cornerShape = corners[index];
      pts[0] = cornerShape.endX;
      pts[1] = cornerShape.endY;
      cornerMats[index].mapPoints(pts);
      edgeMats[index].reset();
      // The edge matrix starts at the corner's mapped end point and uses the same rotation, so the
      // edge runs along the corner's outgoing direction.
      edgeMats[index].setTranslate(pts[0], pts[1]);
      edgeMats[index].preRotate(rotation);
      index = next;
    }
    int nextIdx;
    for (int idx = 0; idx < 4; idx = nextIdx)
    {
      OutlinePath cornerShape = corners[idx];
      pts[0] = cornerShape.startX;
      pts[1] = cornerShape.startY;
      cornerMats[idx].mapPoints(pts);
      // The first corner starts the path; each later corner is joined by a line from the previous
      // edge's end.
      if (idx == 0)
        path.moveTo(pts[0], pts[1]);
      else
        path.lineTo(pts[0], pts[1]);
      corners[idx].applyToPath(cornerMats[idx], path);
      if (delegate != null)
      {
        // Hand the corner's shadow operations to the listener
        OutlinePath cornerShape1 = corners[idx];
        Matrix matrix = cornerMats[idx];
        BitSet bits = ((ShapeShadowState)delegate.payload).shadowFlags;
        cornerShape1.getClass();
        // Flags 0 to 3 belong to corners and 4 to 7 to edges; clearing a bit marks that slot as
        // filled.
        bits.set(idx, false);
        ShapePath[] cornerShapes = ((ShapeShadowState)delegate.payload).cornerOperations;
        cornerShape1.addConnectingShadow(cornerShape1.endAngle);
        // The matrix and the operation list are copied, so later reuse of the shared matrices and
        // shapes does not change the stored group.
        Matrix copy = new Matrix(matrix);
        ArrayList list = new ArrayList(cornerShape1.operations);
        cornerShapes[idx] = new PathGroup(list, copy);
      }
      nextIdx = idx + 1;
      int wrap = nextIdx % 4;
      cornerShape = corners[idx];
      pts[0] = cornerShape.endX;
      pts[1] = cornerShape.endY;
      cornerMats[idx].mapPoints(pts);
      OutlinePath nextCorner = corners[wrap];
      float nextX = nextCorner.startX;
      float[] points2 = this.tmpPoints2;
      points2[0] = nextX;
      points2[1] = nextCorner.startY;
      cornerMats[wrap].mapPoints(points2);
      // The edge spans the gap between this corner's end and the next corner's start, less 0.001
      // and never below 0; e.g. ends at (100,10) and (100,90) give 79.999, and overlapping corners
      // give 0.
      float edgeLength = Math.max((float)Math.hypot(pts[0] - points2[0], pts[1] - points2[1]) - 0.001F, 0.0F);
      cornerShape = corners[idx];
      pts[0] = cornerShape.endX;
      pts[1] = cornerShape.endY;
      cornerMats[idx].mapPoints(pts);
      if (idx == 1 || idx == 3) {
        Math.abs(bounds.centerX() - pts[0]);
      } else {
        Math.abs(bounds.centerY() - pts[1]);
      }
      OutlinePath edge = edgeShape;
      edge.reset(0.0F, 270.0F, 0.0F);
      (idx != 1 ? idx != 2 ? idx != 3 ? appearance.rightEdge : appearance.topEdge : appearance.leftEdge : appearance.bottomEdge).getClass();
      edge.lineTo(edgeLength, 0.0F);
      Path tmp = tmpPath;
      tmp.reset();
      edge.applyToPath(edgeMats[idx], tmp);
      // hasCornerIntersection replaces the path it receives with the intersection, so when the
      // second test runs it checks the result of the first.
      if (clipPathEnabled && (hasCornerIntersection(tmp, idx) || hasCornerIntersection(tmp, wrap)))
      {
        tmp.op(tmp, edgeClip, Path.Op.DIFFERENCE);
        pts[0] = edge.startX;
        pts[1] = edge.startY;
        edgeMats[idx].mapPoints(pts);
        // An overlapping edge goes into the corner clip path, starting at its own mapped start
        // point, instead of into the outline.
        cornerClip.moveTo(pts[0], pts[1]);
        edge.applyToPath(edgeMats[idx], cornerClip);
      } else
      {
        edge.applyToPath(edgeMats[idx], path);
      }
      if (delegate != null)
      {
        // Hand the edge's shadow operations to the listener
        Matrix matrix = edgeMats[idx];
        BitSet bits = ((ShapeShadowState)delegate.payload).shadowFlags;
        int i = idx + 4;
        bits.set(i, false);
        ShapePath[] edgeShapes = ((ShapeShadowState)delegate.payload).edgeOperations;
        edge.addConnectingShadow(edge.endAngle);
        Matrix copy = new Matrix(matrix);
        ArrayList list = new ArrayList(edge.operations);
        edgeShapes[idx] = new PathGroup(list, copy);
      }
    }
    // Both paths are closed, and the corner clip path is merged into the outline only when it
    // holds something.
    path.close();
    cornerClip.close();
    if (!cornerClip.isEmpty())
      path.op(cornerClip, Path.Op.UNION);
  }
  
  /**
   * Draws the mapped corner into the scratch clip path, intersects it into the given path and
   * reports whether any area remains.
   */
  public final boolean hasCornerIntersection(Path path, int index)
  {
    Path tmpClip = this.tmpClipPath;
    tmpClip.reset();
    OutlinePath corner = this.appendCornerPaths[index];
    Matrix cornerMat = this.cornerMatrices[index];
    corner.applyToPath(cornerMat, tmpClip);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    tmpClip.computeBounds(bounds, true);
    path.op(tmpClip, Path.Op.INTERSECT);
    path.computeBounds(bounds, true);
    // True exactly when the intersection's bounds have positive width and height.
    return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
  }
}
