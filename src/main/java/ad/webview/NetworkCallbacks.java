/*
 * Declares seven callbacks for an operation's stages, one receiving a g4.k_2 result.
 */
package ad.webview;

public interface NetworkCallbacks {

        void onRetry();

        void onComplete();

        void onStop();

        void onResult(g4.k_2 result);

        void onError();

        void onStart();

        void onCancel();
    }
