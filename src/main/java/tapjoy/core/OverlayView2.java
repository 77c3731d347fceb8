/*
 * Builds an ad overlay from a background, an inset frame, a layer of clickable hotspot regions, a
 * close button and an optional two-state toggle, all laid out in a fixed design space of 480x320
 * in landscape or 320x480 in portrait. setLandscape selects that orientation's bitmaps and
 * rebuilds the hotspot views, and onMeasure then scales every child's size and margins to fit the
 * available space before the layout measures. Clicks on the close button cancel the dialog, the
 * toggle swaps its image half and a flag on the shared event, and a hotspot records a click event,
 * opens its URL, runs any action and notifies the listener.
 */
package tapjoy.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OverlayView2 extends RelativeLayout implements View.OnClickListener {
  public final ImageView closeButton;
  public final View frameView;
  public final FrameLayout hotspotLayer;
  public final View backgroundView;
  /**
   * Stays null unless the creative has a toggle image and at least one toggle position.
   */
  public SplitImageView toggleView;
  public final OverlayContext context;
  public final AdCreative creative;
  /**
   * Set by setLandscape and read by onMeasure to choose the design size; false, meaning portrait,
   * until set.
   */
  public boolean landscape;
  /**
   * Pixels per design unit, recomputed on each measure pass; 1 until the first one.
   */
  public float scale = 1.f;

  public OverlayView2(
      Context context, AdCreative creative, OverlayContext parent) {
    super(context);

    this.creative = creative;
    this.context = parent;

    Context ctx = getContext();
    backgroundView = new View(ctx);
    // The close button aligns its right and top edges to this id, the toggle its left and top
    // edges.
    backgroundView.setId(1);
    {
      // The zero size is overwritten by onMeasure on every measure pass; the rule keeps the
      // background centered in the overlay.
      final LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      addView(backgroundView, lp);
    }

    // Added after the background, so it draws on top of it.
    frameView = new View(ctx);
    {
      final LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      addView(frameView, lp);
    }

    // Added after the frame, so the hotspot views draw above it and get touches first.
    hotspotLayer = new FrameLayout(ctx);
    {
      final LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      addView(hotspotLayer, lp);
    }

    // Added after the hotspot layer, so it draws above and receives touches first where the two
    // overlap.
    closeButton = new ImageView(ctx);
    closeButton.setOnClickListener(this);
    {
      final LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
      lp.addRule(RelativeLayout.ALIGN_RIGHT, backgroundView.getId());
      lp.addRule(RelativeLayout.ALIGN_TOP, backgroundView.getId());
      addView(closeButton, lp);
    }

    boolean hasImageAssets = false;
    {
      final CreativeAssets assets = creative.assets;
      if (assets != null) {
        // One position is enough because onMeasure falls back to the other orientation's position.
        hasImageAssets = (assets.image != null) && (assets.landscapePosition != null || assets.portraitPosition != null);
      }
    }

    if (hasImageAssets) {
      toggleView = new SplitImageView(ctx);
      toggleView.setOnClickListener(this);
      {
        final LayoutParams lp = new RelativeLayout.LayoutParams(0, 0);
        // onMeasure's margins are the frame inset plus the toggle position, so they count from
        // the background's top-left corner.
        lp.addRule(RelativeLayout.ALIGN_LEFT, backgroundView.getId());
        lp.addRule(RelativeLayout.ALIGN_TOP, backgroundView.getId());
        addView(this.toggleView, lp);
      }
    }

    // transfer fixed assets to ui
    final Bitmap close = creative.closeImage.bitmap;
    closeButton.setImageBitmap(close);

    if (toggleView != null) {
      final CreativeAssets assets = creative.assets;
      if (assets != null) {
        final AssetImage toggle = assets.image;
        if (toggle != null) {
          // The toggle shows the left half of this image until it is flipped.
          toggleView.setImageBitmap(toggle.bitmap);
        }
      }
    }
  }

  @Override
  public void onClick(View view) {
    final OverlayContext ctx = context;

    if (view == closeButton) {
      // Dialog.cancel also runs any cancel listener before dismissing, unlike the dismiss used for
      // hotspots below.
      ctx.event.dialog.cancel();
    } else if (view != null && view == toggleView) {
      // flip
      toggleView.flipped = !toggleView.flipped;
      if (toggleView.flipped) {
        toggleView.sourceRect = toggleView.rightRect;  // must set before invalidate
      } else {
        toggleView.sourceRect = toggleView.leftRect;
      }
      toggleView.invalidate();

      // Flipped on every toggle click, together with the view's flipped state.
      ctx.event.toggled = !ctx.event.toggled;
    } else if (view.getTag() instanceof Hotspot) {
      final Hotspot spot = (Hotspot) view.getTag();

      final ShowDialogEvent ev = ctx.event;
      final AnalyticsHub hub = ev.analytics;
      final LinkedHashMap<String, String> r = ev.content.eventParams;
      final String region = spot.region;
      final EventRecorder recorder = hub.recorder;
      final TrackingEvent instance = recorder.createEvent(EventCategory.CAMPAIGN, "click");
      // Copies the content's params so adding region does not change the shared map.
      final Map<String, String> eventParams = new LinkedHashMap<>(r);
      eventParams.put("region", region);
      instance.params = ParamEncoder.encode(eventParams);
      recorder.record(instance);

      UrlLauncher.openUrl(ctx.activity, spot.url);

      // handled is set only when an action string is present; a hotspot with only a URL leaves it
      // unchanged.
      if (!TextUtils.isEmpty(spot.action)) {
        ev.actionHandler.handle(ctx.activity, spot.action, ResultKt.convert(spot.actionArgs));
        ev.handled = true;
      }
      ctx.listener.onHotspotClick(ev.placement, spot.payload);
      // Dismissal comes last, after the URL, the action and the listener have all run.
      if (spot.dismiss) {
        ev.dialog.dismiss();
      }
    }
  }

  /**
   * Switching orientation replaces all hotspot views, so the next measure pass sizes and positions
   * only the new set.
   */
  public void setLandscape(boolean landscape) {
    this.landscape = landscape;
    AdCreative creative = this.creative;

    Bitmap backgroundBmp;
    Bitmap frameBmp;
    ArrayList<Hotspot> hotspots;
    if (landscape) {
      backgroundBmp = creative.landscapeBackground.bitmap;
      frameBmp = creative.landscapeFrame.bitmap;
      hotspots = creative.landscapeHotspots;
    } else {
      backgroundBmp = creative.portraitBackground.bitmap;
      frameBmp = creative.portraitFrame.bitmap;
      hotspots = creative.portraitHotspots;
    }
    this.backgroundView.setBackground(new BitmapDrawable(null, backgroundBmp));
    this.frameView.setBackground(new BitmapDrawable(null, frameBmp));

    final ViewGroup hotspotLayer = this.hotspotLayer;
    // remove subviews from previous state transition
    if (hotspotLayer.getChildCount() > 0) {
      hotspotLayer.removeAllViews();
    }

    // setup touch regions per state
    final Context ctx = getContext();
    for (final Hotspot spot : hotspots) {
      final View view = new View(ctx);
      view.setTag(spot);
      view.setOnClickListener(this);
      // Top-left gravity with zero size lets onMeasure set size and margins from the hotspot
      // bounds, so margins act as offsets from the layer's top-left corner.
      hotspotLayer.addView(view, new FrameLayout.LayoutParams(0, 0, Gravity.TOP | Gravity.LEFT));
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int MeasuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    final int MeasuredHeight = MeasureSpec.getSize(heightMeasureSpec);

    if (landscape) {
      // The smaller ratio keeps the design's aspect ratio and fits both dimensions: 960x640 in
      // landscape gives min(2.0, 2.0) = 2, and 1080x1920 in portrait gives min(3.375, 4.0) =
      // 3.375.
      scale = Math.min(MeasuredWidth / 480.f, MeasuredHeight / 320.f);
    } else {
      scale = Math.min(MeasuredWidth / 320.f, MeasuredHeight / 480.f);
    }

    {
      final RelativeLayout.LayoutParams lp =
          (RelativeLayout.LayoutParams) backgroundView.getLayoutParams();
      // At scale 2 in landscape the background is 960x640 pixels.
      lp.width = (int) ((landscape ? 480 : 320) * scale);
      lp.height = (int) ((landscape ? 320 : 480) * scale);
    }

    // frame is inset from the background
    {
      final RelativeLayout.LayoutParams lp =
          (RelativeLayout.LayoutParams) frameView.getLayoutParams();
      // Centered inside the 480x320 background, the 448x290 frame leaves 16 units on each side and
      // 15 above and below in landscape; portrait swaps the axes.
      lp.width = (int) ((landscape ? 448 : 290) * scale);
      lp.height = (int) ((landscape ? 290 : 448) * scale);
    }

    // hotspots are relative to frameView
    {
      final FrameLayout fl = this.hotspotLayer;
      // The layer takes the frame's size and is also centered, so the two cover the same area.
      final int width = (int) (frameView.getLayoutParams().width);
      final int height = (int) (frameView.getLayoutParams().height);
      {
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fl.getLayoutParams();
        lp.width = width;
        lp.height = height;
      }
      // Every child here was added by setLandscape with a Hotspot tag, so the cast below holds.
      for (final Iterator<View> childIt = new ChildViewIterator(fl); childIt.hasNext(); ) {
        final View child = childIt.next();
        final Hotspot hotspot = (Hotspot) child.getTag();
        final Rect r = hotspot.bounds;
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        // Bounds are in design units: Rect(10, 20, 110, 70) at scale 2 becomes a 200x100 view with
        // margins 20 and 40.
        lp.width = (int) (r.width() * scale);
        lp.height = (int) (r.height() * scale);
        lp.leftMargin = (int) (r.left * scale);
        lp.topMargin = (int) (r.top * scale);
      }
    }

    // close button is relative to backgroundView
    {
      // Zero times any scale is zero, so the padding is 0 and the margins below are just the
      // scaled offset.
      final int p = (int) (0 * scale);
      closeButton.setPadding(p, p, p, p);
      final RelativeLayout.LayoutParams lp =
          (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
      // The button is 30 design units square; with the right and top alignment rules, closeOffset
      // counts inward from the background's top-right corner, and rightMargin moves the button
      // left.
      lp.width = lp.height = (int) (30 * scale);
      final Point closePos = creative.closeOffset;
      lp.rightMargin = (int) (closePos.x * scale) - p;
      lp.topMargin = (int) (closePos.y * scale) - p;
    }

    if (toggleView != null) {
      final int p = (int) (0 * scale);
      // These equal the frame's inset in each orientation, so the toggle position counts from the
      // frame's top-left corner.
      final int leftMargin = (int) ((landscape ? 16 : 15) * scale);
      final int topMargin = (int) ((landscape ? 15 : 16) * scale);

      toggleView.setPadding(p, p, p, p);
      final RelativeLayout.LayoutParams lp =
          (RelativeLayout.LayoutParams) toggleView.getLayoutParams();

      // The toggle is 26 design units square.
      lp.width = lp.height = (int) (26 * scale);

      final CreativeAssets assets = creative.assets;
      Point pos = null;
      if (assets != null) {
        if (landscape) {
          // Falls back to the other orientation's position, then to the origin if neither is set.
          pos = assets.landscapePosition != null ? assets.landscapePosition : assets.portraitPosition;
        } else {
          pos = assets.portraitPosition != null ? assets.portraitPosition : assets.landscapePosition;
        }
        if (pos == null) {
          pos = new Point(0, 0);
        }
      } else {
        pos = new Point(0, 0);
      }
      // Landscape at scale 2 with position (100, 5) gives leftMargin 32 + 200 = 232 and topMargin
      // 30 + 10 = 40.
      lp.leftMargin = leftMargin + (int) (pos.x * scale);
      lp.topMargin = topMargin + (int) (pos.y * scale);
    }

    // Runs after all layout params are updated, so the new sizes and margins take effect in this
    // same pass.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Only delegates to RelativeLayout, which places the children using the params set in
    // onMeasure.
    super.onLayout(changed, l, t, r, b);
  }
}
