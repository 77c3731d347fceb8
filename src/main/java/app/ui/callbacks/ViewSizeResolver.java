/*
 * SizeResolver that takes an image size from a View and carries a subtractPadding flag with it.
 * size first asks SizeUtils and returns at once if a size is available. Otherwise it suspends on a
 * cancellable continuation, attaches a ViewPreDrawListener that resumes it when a size appears,
 * and installs a ScreenCallback to run on cancellation. equals and hashCode combine the view and
 * the flag.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import image.loader.SuspendScope;

import views.SizeUtils;

public final class ViewSizeResolver implements SizeResolver {
    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        super();
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final Object size(SuspendScope scope) {
        Object size = SizeUtils.getSize(this);

        if (size != null) {
            return size;
        } else {
            // Wait for the next pre-draw pass until the view has a measurable size
            CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(scope), 1);
            // initCancellability runs first, as in the standard suspendCancellableCoroutine
            // pattern, so that cancellation of the caller reaches this continuation.
            cont.initCancellability();
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            ViewPreDrawListener observer = new ViewPreDrawListener(this, viewTreeObserver, cont);
            viewTreeObserver.addOnPreDrawListener(observer);
            // On cancellation, ScreenCallback is given the resolver, the observer and the listener
            // that was registered.
            cont.invokeOnCancellation(new ScreenCallback(this, viewTreeObserver, 0, observer));
            size = cont.getResult();

            // getResult returns COROUTINE_SUSPENDED while the listener has not resumed yet. The
            // caller then waits until onPreDraw supplies the size.
            if (size == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(scope);
            }

            return size;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ViewSizeResolver) {
                if (Intrinsics.areEqual(this.view, ((ViewSizeResolver) other).view) && this.subtractPadding == ((ViewSizeResolver) other).subtractPadding) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int result = this.view.hashCode();
        result = result * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int part = this.subtractPadding ? 1231 : 1237;
        return result + part;
    }
}
