/*
 * Cancel listener for a session's dialog: on cancel it passes the owning session's placementName
 * to the callback's notifyWarning and does nothing else.
 */
package tapjoy.core;

import android.content.DialogInterface;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final AdSession owner;
    public final MainThreadDelegate callback;

    public DialogCancelHandler(AdSession owner, MainThreadDelegate callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AdSession _this = this.owner;
        String url = _this.placementName;
        callback.notifyWarning(url);
    }
}
