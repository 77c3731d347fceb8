/*
 * Derives shadow colours from one base colour. setShadowColor keeps the base RGB and stores it
 * with alpha 68, 20 and 0 in three fields, then paints ambientPaint with the alpha 68 version. The
 * constructor calls it with black first, so a fresh instance is black-based. It also sets up
 * cornerPaint as a dithered fill paint and edgePaint as a copy of it.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and shadow colors derived from a single base color.
 */
public final class ShadowPainter {
  /**
   * These static arrays are shared by every instance rather than held per painter.
   */
  public static final int[] spotColors = new int[4];
  public static final float[] spotPositions = new float[]{0f, 0f, 0.5f, 1f};
  public static final int[] shadowColors = new int[3];
  public static final float[] shadowPositions = new float[]{0f, 0.5f, 1f};

  public final Path path = new Path();

  public final Paint clearPaint = new Paint();
  public final Paint ambientPaint = new Paint();
  public final Paint cornerPaint;
  public final Paint edgePaint;

  public int ambientAlpha;
  public int outerAlpha;
  public int penumbraAlpha;


  public ShadowPainter() {
    setShadowColor(Color.BLACK);

    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);

    // The copy takes cornerPaint's dither flag and FILL style as they are at this point, so it
    // must come after setStyle.
    edgePaint = new Paint(cornerPaint);
  }

  public final void setShadowColor(@ColorInt int color) {
    // Each field holds a whole ARGB colour, not just an alpha value. For black, ambientAlpha is
    // 0x44000000, penumbraAlpha is 0x14000000 and outerAlpha is 0.
    ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
    penumbraAlpha = ColorUtils.setAlphaComponent(color, 20);
    outerAlpha = ColorUtils.setAlphaComponent(color, 0);
    ambientPaint.setColor(ambientAlpha);
  }
}
