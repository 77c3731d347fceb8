/*
 * Reads the current theme's elevation overlay settings from a Context once: whether overlays are
 * enabled, the overlay, accent and surface colors, and the screen density. A color attribute the
 * theme lacks becomes 0, and the enabled lookup is given false as its fallback.
 */
package app.theme.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.mirator.drawai.R;

import app.theme.attrs.ResultEvent;

public final class ElevationOverlayConfig {

  /**
   * Math.round(5.1000000000000005) gives 5.
   */
  public static final int ROUNDED_VALUE = (int) Math.round(5.1000000000000005);

  public final int accentColor;
  public final int overlayColor;
  public final int surfaceColor;

  public final float displayDensity;

  public final boolean elevationOverlayEnabled;

  public ElevationOverlayConfig(Context context) {
    boolean elevationOverlayEnabled = ResultEvent.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // This is the display's scale factor from dp to pixels, for example 2.0 on a screen with twice
    // the baseline density.
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.elevationOverlayEnabled = elevationOverlayEnabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }
}
