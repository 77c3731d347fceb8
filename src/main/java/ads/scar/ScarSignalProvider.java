/*
 * Requests Google Mobile Ads query info for ad signals and reports the outcome through the
 * AdLoadListener base. requestSignal starts query-info generation and hands the result to a
 * ScarQueryCallback. That callback carries the partner id and a SettingType bundling the caller's
 * builder, the stored ParamStore and layoutInfo. failUnsupportedSignal skips generation and
 * reports failure at once.
 */
package ads.scar;

import android.content.Context;

import app.image2.BitmapCodec;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.x8_2;

import app.mlkit.vision.ParamStore;

import signals.AdLoadListener;

import core.SettingType;

import query.ScarQueryCallback;

public final class ScarSignalProvider extends AdLoadListener {

    /**
     * Passed into every SettingType this provider creates, so all callbacks from this provider
     * share the one store.
     */
    public final ParamStore callback;

    public ScarSignalProvider(ParamStore callback) {
        this.callback = callback;
    }

    /**
     * Generates query info for an interstitial or a rewarded ad.
     */
    @Override
    public final void requestSignal(Context context, String partnerId, boolean wiringLayer, BitmapCodec builder, x8_2 layoutInfo) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses a default request with no extras; wiringLayer picks the format, true for
        // interstitial and false for rewarded.
        QueryInfo.generate(
                context,
                wiringLayer ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                new ScarQueryCallback(
                        partnerId,
                        new SettingType(builder, callback, 2, layoutInfo),
                        2
                )
        );
    }

    @Override
    public final void failUnsupportedSignal(Context context, boolean wiringLayer, BitmapCodec builder, x8_2 layoutInfo) {
        // Reports failure through the inherited notifyFailure with the same builder and layoutInfo
        // a successful request would use, without calling QueryInfo at all.
        notifyFailure(
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant",
                builder,
                layoutInfo
        );
    }
}
