package app.startup;

import com.mirator.aiart.ui.activity.ImagineActivity;

/**
 * The activity component as the start activity's injector: sets ImagineActivity's injected
 * fields.
 */
public interface StartupTask extends dagger.hilt.android.components.ActivityComponent {
    void injectImagineActivity(ImagineActivity activity);
}
