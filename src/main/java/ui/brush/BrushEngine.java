/*
 * Sets up brush drawing onto a mask bitmap shown inside a view of the given size. The constructor
 * fits the bitmap into the view either by filling the view's width or by filling its height. It
 * records the fitted size, the centring offset and the fitted-to-view scale factors. It also
 * builds two round-capped paints from the two configs, and both use one stroke width. That width
 * is the touch diameter converted from view pixels into bitmap pixels, so a stroke on the mask
 * covers the area a finger covers on screen.
 */
package ui.brush;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.util.TypedValue;

import app.lambdas.DispatchLambda;

import dimensions.Dimensions;

import kotlin.jvm.functions.Function1;

import ui.brush.stroke.StrokeRecorder;
import ui.brush.stroke.StrokeSource;

public final class BrushEngine implements BrushListener {
    public float          touchSize;
    public final Bitmap   maskBitmap;
    public int            strokeStep;
    public final Canvas   maskCanvas;
    public final Dimensions maskSize;
    public float          maxSize;
    public float          minSize;
    public PointF         startPoint;
    public final StrokeSource strokeSource;
    public final Function1          eventSink;
    public final StrokeRecorder strokeRecorder;
    public final Paint        addPaint;
    public final Paint        removePaint;
    public boolean            enabled;
    public float              strokeWidth;
    public final PointF       touchPoint;
    public PointF             lastTouch;
    public boolean            hasLastTouch;
    public boolean            dirty;
    public int                offsetX;
    public int                offsetY;
    public int                scaledWidth;
    public int                scaledHeight;
    public float              scaleX;
    public float              scaleY;

    public BrushEngine(Bitmap maskBitmap, Dimensions dimensions, StrokeSource strokeSource,
            StrokeRecorder strokeRecorder, BrushConfigs brushConfig,
            BrushConfigs defaultBrushConfig, DispatchLambda eventSink) {
        this.maskBitmap     = maskBitmap;
        this.strokeSource   = strokeSource;
        this.strokeRecorder = strokeRecorder;
        this.eventSink      = eventSink;
        Number number = 24.0F;
        // The touch diameter is 24 dp converted with the system display density, e.g. 72 px at
        // density 3.
        this.touchSize      = TypedValue.applyDimension(1, number.floatValue(),
                Resources.getSystem().getDisplayMetrics());
        this.strokeStep     = 1;
        this.maxSize        = 100.0f;
        this.minSize        = 50.0f;
        this.enabled        = true;
        this.maskSize       = new Dimensions(maskBitmap.getWidth(), maskBitmap.getHeight());
        // Drawing through this canvas edits maskBitmap directly, so the bitmap has to be mutable.
        this.maskCanvas     = new Canvas(maskBitmap);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(brushConfig.porterDuffMode));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(brushConfig.color);
        this.addPaint = paint;
        Paint paint2 = new Paint();
        paint2.setXfermode(new PorterDuffXfermode(defaultBrushConfig.porterDuffMode));
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(defaultBrushConfig.color);
        this.removePaint = paint2;
        this.lastTouch   = new PointF(-1.0f, -1.0f);
        this.touchPoint  = new PointF();
        float aspectRatio     = this.maskSize.aspectRatio();
        float viewAspectRatio = dimensions.aspectRatio();
        float bitmapScale;
        // In this branch the mask fills the view width and is centred vertically. For example, a
        // 2000×1000 mask in a 1080×1920 view gets height 540 and offsetY (1920−540)/2 = 690.
        if (aspectRatio > viewAspectRatio) {
            int width  = dimensions.width;
            int height = dimensions.height;
            this.scaledWidth  = width;
            this.scaledHeight = (int) (width * (maskBitmap.getHeight() / ((float) maskBitmap.getWidth())));
            this.offsetX      = 0;
            // The (int) casts drop fractions, so an odd leftover loses half a pixel.
            this.offsetY      = (int) ((((float) height) - this.scaledHeight) / 2.0f);
            bitmapScale = maskBitmap.getWidth() / ((float) this.scaledWidth);
            if (this.maskSize.aspectRatio() > 1.0f) {
                StringBuilder append = new StringBuilder("reducing touch size: ").append(this.touchSize).append(" to ");
                // The touch is scaled by height/width, e.g. by 0.5 for a 2000×1000 bitmap, turning
                // 72 px into 36 px.
                this.touchSize = this.touchSize * (maskBitmap.getHeight() / ((float) maskBitmap.getWidth()));
                Log.d("BrushEngineTAG", append.append(this.touchSize).toString());
            }
        } else {
            // Here the mask fills the view height and is centred horizontally, with offsetX taking
            // half of the leftover width.
            int width  = dimensions.width;
            int height = dimensions.height;
            this.scaledHeight  = height;
            this.scaledWidth   = (int) (this.maskSize.aspectRatio() * height);
            this.offsetX       = (int) ((((float) width) - this.scaledWidth) / 2.0f);
            this.offsetY       = 0;
            bitmapScale = maskBitmap.getHeight() / ((float) this.scaledHeight);
        }
        // Continuing the example, bitmapScale is 2000/1080 ≈ 1.85, so a 36 px touch gives a stroke
        // about 67 bitmap pixels wide.
        this.strokeWidth = this.touchSize * bitmapScale;
        this.addPaint.setStrokeWidth(this.strokeWidth);
        this.removePaint.setStrokeWidth(this.strokeWidth);
        // These ratios compare the fitted size with the full view. In the first example scaleX is
        // 1 and scaleY is 540/1920 = 0.28125.
        this.scaleX = this.scaledWidth / ((float) dimensions.width);
        this.scaleY = this.scaledHeight / ((float) dimensions.height);
    }
}
