/*
 * A transparent full-screen activity base whose subclasses decide, in handleBack, what leaving the
 * screen means. onCreate sets up the window and builds a full-size root layout, a large centered
 * progress spinner and a close button, but nothing here adds them to the view tree. The back key,
 * a click on the close button and the OK button of the error dialog all lead to handleBack.
 */
package ad.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import tapjoy.core.AnalyticsHub;

/**
 * Base transparent full-screen activity.
 */
public abstract class BaseMediaActivity extends Activity implements View.OnClickListener {
    public CloseButton retryView;
    public ProgressBar progressBar;
    public RelativeLayout.LayoutParams layoutParams;
    public RelativeLayout rootLayout = null;

    /**
     * Handle onBack of {@link Activity} or the press of the {@link View}.
     */
    public abstract void handleBack();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before any content is set, which is why this runs
        // first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // A transparent window background lets whatever lies behind the activity show through the
        // areas the layout leaves empty.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(layoutParams);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);

        RelativeLayout.LayoutParams progressParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centers the spinner in the root layout, provided it is added there with these params.
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        progressBar.setLayoutParams(progressParams);

        // The close button reports its clicks to onClick below, which goes through onBackPressed
        // to handleBack.
        retryView = new CloseButton(this);
        retryView.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The default Activity back behaviour is never called, so the activity closes only if
        // handleBack finishes it; final keeps subclasses from changing this.
        handleBack();
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null check on the shared instance.
        AnalyticsHub.instance.getClass();
    }

    /**
     * Shows the error dialog "An error occurred. Please try again later." unless the activity is finishing.
     */
    public final void showErrorDialog() {
        // The dialog is skipped while the activity is finishing, because it would have to attach
        // to a window that is closing.
        if (!isFinishing()) {
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setMessage("An error occurred. Please try again later.")
                    .setPositiveButton("OK", new CancelDialogListener(this))
                    .create()
                    .show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
