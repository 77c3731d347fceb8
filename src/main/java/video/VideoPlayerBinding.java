/*
 * View binding that holds a FrameLayout root and the VideoView it binds. getRoot returns that
 * FrameLayout so callers can attach it as the view.
 */
package video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final VideoView videoView;

    public VideoPlayerBinding(FrameLayout rootView, VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
