/*
 * Binds a NativeAd into the outline-button layout. Here the whole constraint layout acts as the
 * call-to-action view, and primaryText only shows its label. No headline view is registered. After
 * setNativeAd, every FrameLayout child of the ad view is re-laid out. inflateView supplies the
 * ConstraintNativeAdBindingBase that bindAd expects.
 */
package app.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.binding.ConstraintNativeAdBindingBase;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.mirator.drawai.R;

import java.util.Iterator;

public final class OutlineButtonAdBinder extends AdBinder {
   public static final OutlineButtonAdBinder INSTANCE = new OutlineButtonAdBinder();

   @Override
   public final ViewDataBinding inflateView(LayoutInflater inflater) {
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.layout_admob_native_button_outline, (ViewGroup)null, false);
      // No parent is given and attachToParent is false, so attaching the returned root view is
      // left to the caller.
      return (ViewDataBinding)((ConstraintNativeAdBindingBase)inflated);
   }

   @Override
   public final void bindAd(ViewDataBinding adBinding, NativeAd nativeAd) {
      ConstraintNativeAdBindingBase binding = (ConstraintNativeAdBindingBase)adBinding;
      ConstraintLayout actionLayout = binding.constraintLayout;
      NativeAdView adView = binding.nativeAdView;
      // Registering the container rather than the text makes the whole area act as the
      // call-to-action view.
      adView.setCallToActionView((View)actionLayout);

      String callToAction = nativeAd.getCallToAction();
      // Holds a missing flag, then a View constant, then a read-back hidden flag, in turn.
      int visibility;
      if(callToAction == null) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      // A missing label sets primaryText to 4 (View.INVISIBLE) so it still takes up its space; a
      // present label sets it to 0 (View.VISIBLE).
      if(visibility != 0) {
         visibility = 4;
      } else {
         visibility = 0;
      }

      MaterialTextView actionText = binding.primaryText;
      actionText.setVisibility(visibility);
      if(actionText.getVisibility() != 4) {
         visibility = 0;
      } else {
         visibility = 1;
      }

      // The label is written only if primaryText ended up visible, so a null call to action is
      // never passed to setText.
      if(visibility == 0) {
         actionText.setText((CharSequence)callToAction);
      }

      NativeAd.Image icon = nativeAd.getIcon();
      if(icon == null) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      // A null icon yields 4, so the icon view goes invisible and keeps its slot.
      if(visibility != 0) {
         visibility = 4;
      } else {
         visibility = 0;
      }

      ImageView iconView = binding.iconImage;
      iconView.setVisibility(visibility);
      if(iconView.getVisibility() != 4) {
         visibility = 0;
      } else {
         visibility = 1;
      }

      // Reached only with a non-null icon, since the view is visible only in that case.
      if(visibility == 0) {
         iconView.setImageDrawable(icon.getDrawable());
      }

      adView.setIconView((View)iconView);
      // Runs after the icon view is registered, and before the child layout pass below.
      adView.setNativeAd(nativeAd);

      // Let framed children of the ad view fill its width
      for(Iterator<View> iterator = ViewGroupKt.getChildren(adView).iterator(); iterator.hasNext();) {
         View child = iterator.next();
         if(child instanceof FrameLayout) {
            ((FrameLayout)child).setLayoutParams((ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-1, -2)));
         }
      }
   }
}
