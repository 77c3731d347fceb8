/*
 * Dialog button listener that runs the owning activity's back handling first and then cancels the
 * dialog that was clicked.
 */
package ad.webview;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final BaseMediaActivity activity;

    public CancelDialogListener(BaseMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.handleBack();
        dialog.cancel();
    }
}
