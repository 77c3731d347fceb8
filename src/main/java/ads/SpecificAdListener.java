/*
 * Reacts to a failed ad load in one of two ways, chosen by type. Type 0 writes an error line to
 * logcat with the error message and the ad unit id. Any other value casts target to zzdto and
 * calls its s2 with zzdto.r2(error) and the unit id.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzdto;

import app.logging.LogForest;
import app.logging.LogTree;

public final class SpecificAdListener extends AdListener {
    public final int type;
    public final Object target;
    public final String adUnitId;

    public SpecificAdListener(int type, Object target, String adUnitId) {
        this.type    = type;
        this.target  = target;
        this.adUnitId = adUnitId;

    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        switch (type) {
            case 0:
                Log.e("ADS_INFO", "--- NO --- getDefaultAd NativeAdLoadSpecific onAdFailedToLoad Ad Failed to Load " + error.getMessage()  + "With ad Id " + adUnitId);
                LogForest.INSTANCE.e("ADS_INFO");
                error.getMessage();
                LogTree.logSecondary();
                break;
            // Whenever type is not 0, target must be a zzdto, or this cast throws
            // ClassCastException.
            default:  ((zzdto) target).s2(zzdto.r2(error), adUnitId);
                break;
        }
    }
}
