/*
 * Draws one half of a bitmap stretched over the view's whole drawing area, the left half normally
 * and the right half once flipped. setImageBitmap computes both halves and picks one by the
 * flipped state; onDraw draws nothing until both a bitmap and a source rectangle exist.
 */
package tapjoy.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public final class SplitImageView extends View {
  public boolean flipped;
  public Bitmap bitmap;  // source
  public Rect rightRect;  // source
  public Rect leftRect;
  public Rect sourceRect;
  public final Rect drawRect;

  public SplitImageView(Context context) {
    super(context);
    this.flipped = false;
    this.bitmap = null;
    this.rightRect = null;
    this.leftRect = null;
    this.sourceRect = null;
    // try reusing a single rectangle instance
    this.drawRect = new Rect();
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (sourceRect == null) {
      return;
    }
    final Bitmap b = this.bitmap;
    if (b == null) {
      return;
    }
    final Rect r = this.drawRect;
    // Fills the reused rectangle with the view's drawing bounds, so no Rect is allocated per
    // frame.
    getDrawingRect(r);
    canvas.drawBitmap(b, sourceRect, r, null);
  }

  /** Sets bitmap and positions in it to extract. */
  public void setImageBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    final int width = bitmap.getWidth();
    final int height = this.bitmap.getHeight();
    // An odd width splits unevenly: width 27 gives left 0..13 and right 13..27, so the right half
    // is one pixel wider.
    leftRect = new Rect(0, 0, width / 2, height);
    rightRect = new Rect(width / 2, 0, width, height);
    // Keeps the current flipped state when a new bitmap replaces the old one.
    if (this.flipped) {
      sourceRect = rightRect;
    } else {
      sourceRect = leftRect;
    }
  }
}
