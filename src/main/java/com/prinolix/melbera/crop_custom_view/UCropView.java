/*
 * Builds a crop widget by inflating a layout that holds a gesture-driven image view and an
 * overlay. It then sets up the overlay's dimmed layer, frame and grid, and the image's target
 * aspect ratio, from XML attributes. Each attribute is read by its index in
 * R$styleable.ucropViewAttrs, and a resource or literal default applies when it is unset. Both
 * children get CropViewCallbacks listeners bound to this view only after all of this setup is
 * done.
 */
package com.prinolix.melbera.crop_custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.prinolix.melbera.R$styleable;
import com.mirator.drawai.R;

import app.crop.CropViewCallbacks;

public class UCropView extends FrameLayout {
	public final GestureCropImageView cropImageView;
	public final OverlayView overlayView;

	public UCropView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		// attachToRoot is true, so the inflated views become children of this FrameLayout, and the
		// findViewById calls below rely on that.
		LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
		this.cropImageView = (GestureCropImageView) findViewById(R.id.image_view_crop);
		OverlayView overlayView = (OverlayView) findViewById(R.id.view_overlay);
		this.overlayView = overlayView;
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.ucropViewAttrs);
		overlayView.circleDimmedLayer = obtainStyledAttributes.getBoolean(2, false);
		int color = obtainStyledAttributes.getColor(3, overlayView.getResources().getColor(R.color.ucrop_color_default_dimmed));
		overlayView.dimmedColor = color;
		// The dimmed color is also the color of the dimmed outline stroke, which is drawn 1 px
		// wide.
		overlayView.dimmedStrokePaint.setColor(color);
		Paint paint = overlayView.dimmedStrokePaint;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1.0f);
		int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(5, overlayView.getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
		int color2 = obtainStyledAttributes.getColor(4, overlayView.getResources().getColor(R.color.ucrop_color_default_crop_frame));
		Paint paint2 = overlayView.cropFramePaint;
		paint2.setStrokeWidth(dimensionPixelSize);
		paint2.setColor(color2);
		paint2.setStyle(Paint.Style.STROKE);
		Paint paint3 = overlayView.cropFrameThickPaint;
		// The thick frame paint is three times the frame width; for example, a 2 px frame gives 6
		// px.
		paint3.setStrokeWidth(dimensionPixelSize * 3);
		paint3.setColor(color2);
		paint3.setStyle(Paint.Style.STROKE);
		overlayView.showCropFrame = obtainStyledAttributes.getBoolean(10, true);
		int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(9, overlayView.getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width));
		int color3 = obtainStyledAttributes.getColor(6, overlayView.getResources().getColor(R.color.ucrop_color_default_crop_grid));
		Paint paint4 = overlayView.cropGridPaint;
		paint4.setStrokeWidth(dimensionPixelSize2);
		paint4.setColor(color3);
		// The grid defaults to 2 rows and 2 columns when these attributes are unset.
		overlayView.gridRowCount = obtainStyledAttributes.getInt(8, 2);
		overlayView.gridColumnCount = obtainStyledAttributes.getInt(7, 2);
		overlayView.showCropGrid = obtainStyledAttributes.getBoolean(11, true);
		// Target aspect ratio from attributes; 0 when either side is unset
		float abs = Math.abs(obtainStyledAttributes.getFloat(0, 0.0f));
		float abs2 = Math.abs(obtainStyledAttributes.getFloat(1, 0.0f));
		if (abs != 0.0f && abs2 != 0.0f) {
			// For example, attributes 4 and 3 give 4/3, about 1.333. Math.abs means that negative
			// inputs count by their size.
			this.cropImageView.targetAspectRatio = abs / abs2;
		} else {
			this.cropImageView.targetAspectRatio = 0.0f;
		}
		// It is recycled only after the last read, because a recycled TypedArray must not be used
		// again.
		obtainStyledAttributes.recycle();
		this.cropImageView.setCropBoundsChangeListener(new CropViewCallbacks(this));
		this.overlayView.setOverlayViewChangeListener(new CropViewCallbacks(this));
	}

	@NonNull
	public GestureCropImageView getCropImageView() {
		return this.cropImageView;
	}

	@NonNull
	public OverlayView getOverlayView() {
		return this.overlayView;
	}

	@Override
	public final boolean shouldDelayChildPressedState() {
		// Returning false lets children show their pressed state at once, without the delay used
		// inside scrolling containers.
		return false;
	}
}
