package app.pangle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.g_2;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

/**
 * This defines the {@code PangleInitializer} singleton responsible for initializing the {@code
 * Pangle} SDK.
 */
public final class PangleInitializer implements PAGSdk.PAGInitCallback {

    /**
     * Used to keep track of Pangle initialization state.
     */
    public boolean initializing = false;
    /**
     * initializing and initialized are never both true: fail resets both, and success leaves only
     * initialized set.
     */
    public boolean initialized = false;

    /**
     * Lazily created shared instance.
     */
    public static PangleInitializer instance;

    /**
     * Callbacks waiting for the Pangle SDK to initialize.
     */
    public final ArrayList<InitCallback> callbacks;

    public final SdkHelper helper;

    public PangleInitializer() {
        callbacks = new ArrayList<>();
        helper = new SdkHelper();
    }

    /**
     * Gets the initializer instance.
     */
    public static PangleInitializer getInstance() {
        if (instance == null) {
            instance = new PangleInitializer();
        }
        return instance;
    }

    /**
     * Initialize the Pangle SDK.
     */
    public void initialize(
            Context context, String applicationId, InitCallback initCallback) {
        // An empty or null app ID fails at once with code 101, before any state change or queuing.
        if (TextUtils.isEmpty(applicationId)) {
            AdError error =
                    g_2.t(
                            101,
                            "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            initCallback.onFailure(error);
            return;
        }

        // While an init is in flight, later callers are only queued, and success or fail notifies
        // them.
        if (initializing) {
            callbacks.add(initCallback);
            return;
        }

        // After a success, callers are answered at once, but after a failure initialized is false
        // and the next call retries.
        if (initialized) {
            initCallback.onSuccess();
            return;
        }

        // When we're in the uninitialized state, switch to initializing state and begin initialization.
        initializing = true;
        // The first caller is queued too, so it is notified in the same loop as any later
        // arrivals.
        callbacks.add(initCallback);

        // The child-directed, GDPR-consent and do-not-sell values are read at this moment, so
        // later changes reach the SDK only through ChildDirectedConfig's own isInitSuccess check.
        PAGConfig pagConfig =
                new PAGConfig.Builder()
                        .appId(applicationId)
                        .setChildDirected(ChildDirectedConfig.childDirected)
                        .setGDPRConsent(PangleMediationAdapter.getGDPRConsent())
                        .setDoNotSell(PangleMediationAdapter.getDoNotSell())
                        .build();
        helper.getClass();
        // This object is passed as the callback, so the SDK's outcome arrives in success or fail.
        PAGSdk.init(context, pagConfig, this);
    }

    /**
     * Called when the {@code Pangle} SDK fails to initialize.
     */
    @Override
    public void fail(int code, String message) {
        initializing = false;
        initialized = false;

        // Every waiting callback receives this same AdError.
        AdError error = g_2.w(code, message);

        for (InitCallback callback : callbacks) {
            callback.onFailure(error);
        }
        // Clearing after notification leaves the queue empty for the next attempt.
        callbacks.clear();
    }

    /**
     * Called when the {@code Pangle} SDK is initialized successfully.
     */
    @Override
    public void success() {
        initializing = false;
        // initialized stays true from here on, so later initialize calls succeed immediately
        // without calling the SDK.
        initialized = true;

        for (InitCallback callback : callbacks) {
            callback.onSuccess();
        }
        callbacks.clear();
    }
}
