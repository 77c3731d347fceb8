package app.activity;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The component that lives as long as an activity's view-model store (it survives rotation).
 */
public interface ActivityComponentBuilder extends ActivityRetainedComponent {
}
