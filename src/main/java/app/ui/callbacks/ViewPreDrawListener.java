/*
 * Pre-draw listener that completes a pending view size lookup. On each pre-draw pass it asks
 * SizeUtils for the resolver's size. Once a size is available, it unregisters itself and resumes
 * the waiting continuation with that size. It always returns true, so drawing goes ahead.
 */
package app.ui.callbacks;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import views.SizeUtils;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    public boolean resumed;

    public ViewPreDrawListener(ViewSizeResolver resolver, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    public boolean onPreDraw() {
        ViewSizeResolver resolver = this.resolver;
        ImageRequestSize size = SizeUtils.getSize(resolver);

        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // Calling removal on a ViewTreeObserver that is no longer alive throws, so the view's
            // current observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                resolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // The resumed flag ensures the continuation is resumed at most once.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }

        return true;
    }
}
