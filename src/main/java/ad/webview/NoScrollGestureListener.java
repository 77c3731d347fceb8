/*
 * Returns true from onScroll for every scroll, so the GestureDetector reports it as handled; other
 * gestures keep the default false.
 */
package ad.webview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class NoScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    }
