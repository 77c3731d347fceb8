/*
 * Binds a NativeAd into the small vertical layout through a TextButtonAdBindingBaseAlt. bindAd
 * follows the same steps as the other button binders: headline, call-to-action Button and icon,
 * each registered on the NativeAdView before setNativeAd. No media view is used.
 */
package app.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.binding.TextButtonAdBindingBaseAlt;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirator.drawai.R;

public final class SmallVerticalAdBinder extends NativeAdLayout {
   public static final SmallVerticalAdBinder INSTANCE = new SmallVerticalAdBinder();

   @Override
   public final void bindAd(ViewDataBinding adBinding, NativeAd nativeAd) {
      TextButtonAdBindingBaseAlt binding = (TextButtonAdBindingBaseAlt)adBinding;
      String headline = nativeAd.getHeadline();
      TextView headlineView = binding.headlineText;
      headlineView.setText((CharSequence)headline);
      NativeAdView adView = binding.nativeAdView;
      adView.setHeadlineView((View)headlineView);
      String callToAction = nativeAd.getCallToAction();
      // First a missing flag, then a View constant, then a flag read back from the view.
      int visibility;
      if(callToAction == null) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      // 1 becomes 4 (View.INVISIBLE), so an absent call to action leaves an empty slot; 0 stays
      // View.VISIBLE.
      if(visibility != 0) {
         visibility = 4;
      } else {
         visibility = 0;
      }

      Button actionButton = binding.actionButton;
      actionButton.setVisibility(visibility);
      // The check reads the button's actual visibility, not the value computed above.
      if(actionButton.getVisibility() != 4) {
         visibility = 0;
      } else {
         visibility = 1;
      }

      // Skipped when the button is invisible, so setText never receives null.
      if(visibility == 0) {
         actionButton.setText((CharSequence)callToAction);
      }

      adView.setCallToActionView((View)actionButton);
      NativeAd.Image icon = nativeAd.getIcon();
      if(icon == null) {
         visibility = 1;
      } else {
         visibility = 0;
      }

      // Applies the same rule to the icon: null gives INVISIBLE.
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

      if(visibility == 0) {
         // Dereferences icon only in the visible case, where it is non-null.
         iconView.setImageDrawable(icon.getDrawable());
      }

      adView.setIconView((View)iconView);
      adView.setNativeAd(nativeAd);
   }

   @Override
   public final ViewDataBinding inflateView(LayoutInflater inflater) {
      // The cast requires this layout's binding to be a TextButtonAdBindingBaseAlt; the root view
      // is not attached here.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.layout_admob_native_small_vertical, (ViewGroup)null, false);
      return (ViewDataBinding)((TextButtonAdBindingBaseAlt)inflated);
   }
}
