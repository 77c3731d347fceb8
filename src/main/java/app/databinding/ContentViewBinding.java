package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding held in compose state (StateSetter kind 16): only its root view.
 */
public final class ContentViewBinding implements ViewBinding {
    public final View rootView;

    public ContentViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
