/*
 * Wraps a MessageSink so that each of its four notifications becomes a task handed to a Poster,
 * rather than a direct call. Those tasks later call back into the wrapped delegate. The
 * constructor chooses the Poster from the creating thread. A thread with its own looper gets a
 * handler on that looper, or the shared main handler if it is the main looper. A looper-less
 * thread recorded as MainExecutor's main thread gets the direct poster, and any other thread falls
 * back to the main handler.
 */
package tapjoy.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qm_2;

import events.BundleEventTask;
import handler.HandlerPoster;
import tasks.PendingAd;

public class MainThreadDelegate implements MessageSink {
    public final MessageSink delegate;
    public final Poster poster;

    public static final NoOpCallback EMPTY = new NoOpCallback();

    public MainThreadDelegate() {
        delegate = null;
        poster = null;

    }

    public MainThreadDelegate( final qm_2 delegate ) {
        super();
        this.delegate = delegate;
        Looper looper = Looper.myLooper();

        Handler handler = null;
        if ( looper != null ) {
            if ( looper == Looper.getMainLooper() ) {
                handler = SdkUtils.mainHandler();
            } else {
                handler = new Handler( looper );
            }
        }

        if ( handler != null )
        {
            poster = new HandlerPoster( handler ,21);
            looper = handler.getLooper();
        }
        else if ( Thread.currentThread() == MainExecutor.mainThread.get() )
        {
            // Reached only when the current thread has no looper but is the thread stored in
            // MainExecutor.mainThread.
            poster = MainExecutor.directPoster;
        }
        else
        {
            // No looper and not the recorded main thread, so work is routed to the main thread's
            // handler.
            handler = SdkUtils.mainHandler();
            poster = new HandlerPoster( handler ,21);
        }
    }


    @Override
    public void notifyWarning( String string ) {
        // Mode 1 makes DeferredCall invoke notifyWarning on the wrapped delegate once the poster
        // runs it.
        poster.post2(   new DeferredCall(   this, string,  1 ) );
    }

    @Override
    public void requestWithCallback( String string, Callback callback ) {
        poster.post2(
                new PendingAd( this, string,   14 ,callback  ) );
    }

    @Override
    public void notifyError( String string ) {
        // Mode 0 makes DeferredCall invoke notifyError on the wrapped delegate.
        poster.post2(   new DeferredCall( this,string, 0  ) );
    }

    @Override
    public void requestWithParams( String string, String placement,  Callback callback ) {
        poster.post2( new BundleEventTask(
                this, string, placement ,callback )
        );
    }

}
