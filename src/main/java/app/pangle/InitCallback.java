package app.pangle;

import com.google.android.gms.ads.AdError;

/**
 * An interface which defines callback methods for initializing the {@code Pangle} SDK.
 */
public interface InitCallback {

    /**
     * Called when the {@code Pangle} SDK is initialized successfully.
     */
    void onSuccess();

    /**
     * Called when the {@code Pangle} SDK fails to initialize.
     */
    void onFailure(AdError adError);
}
