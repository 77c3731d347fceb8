/*
 * Bridges the Pangle InitCallback to a mediation InitializationCompleteCallback. Success is
 * forwarded directly; on failure the full AdError is logged before only its message is passed on.
 */
package app.pangle;

import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class InitCallbackAdapter implements InitCallback {

    /**
     * The mediation adapter to complete initialization.
     */
    public final InitializationCompleteCallback callback;

    public InitCallbackAdapter(InitializationCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.onInitializationSucceeded();
    }

    @Override
    public void onFailure(AdError adError) {
        // The log keeps the whole error text, because the mediation callback receives just the
        // message string.
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        callback.onInitializationFailed(adError.getMessage());
    }
}
