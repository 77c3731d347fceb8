/*
 * Starts an SDK connection under the TaskQueue's lock and uses the queue's state ordinal to decide
 * what happens. Ordinal 0 runs connectInternal at once and moves to state 2. Ordinals 1 and 2 keep
 * the request as pending, and ordinal 3 also wakes waiters with a one-second backoff. Ordinal 4
 * completes queued work, and any other ordinal resets to state 1 and fails. connectInternal checks
 * the context and key, applies option flags, installs a MainThreadDelegate on the analytics hub,
 * requests the connection, and starts session tracking.
 */
package tapjoy.core;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.qm_2;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.concurrent.locks.ReentrantLock;

import api.ConnectCore;
import api.ConnectListener;
import ad.webview.DefaultsHolder;
import api.ErrorType;
import api.IntegrationException;
import api.SdkException;
import connect.ConnectRequest;
import enums.EnumSupport;
import logging.SdkLog;

public final class TapjoyConnector extends ConnectorBase {

	public final TaskQueue state;
	
	public TapjoyConnector() {
		this.state = new TaskQueue(this);
	}	
	
	public final boolean connect(final Context context, final String sdkKey, final Hashtable connectFlags, final ConnectListener listener) {
		TaskQueue queue = this.state;
		// The whole decision runs under the queue lock, so the listener registration and the state
		// check cannot interleave with another connect.
		queue.lock.lock();
		try {
			if (listener != null) {
				// Wrap the listener so its callbacks are delivered on the calling thread's looper
				queue.queue.addLast(Proxy.newProxyInstance(ConnectListener.class.getClassLoader(), new Class[]{ConnectListener.class},
						new LooperInvocationHandler(listener, Thread.currentThread(), Looper.myLooper())));
			}
			ConnectRequest request = new ConnectRequest(queue, context, sdkKey, connectFlags);
			int ordinal = EnumSupport.ordinal(queue.state);
			if (ordinal != 0) {
				if (ordinal != 1 && ordinal != 2) {
					if (ordinal != 3) {
						if (ordinal != 4) {
							queue.setState(1);
							return false;
						}
						queue.completeAll(true);
					} else {
						queue.pending = request;
						// The same lock is already held here; ReentrantLock lets this thread take
						// it again, and signalling notEmpty requires holding it.
						ReentrantLock lock = queue.lock;
						lock.lock();
						try {
							queue.backoffMillis = 1000L;
							queue.notEmpty.signal();
						} finally {
							lock.unlock();
						}
					}
				} else {
					queue.pending = request;
				}
			} else {
				queue.current = request;
				// The observer is registered before the connect attempt so that it is in place for
				// any notification the attempt produces.
				ConnectNotifier.observable.addObserver(new ConnectObserver(queue));
				Context requestContext = (Context) request.context;
				String requestKey = (String) request.sdkKey;
				Hashtable requestFlags = (Hashtable) request.flags;
				ConnectCallback callback = new ConnectCallback(queue);
				if (!connectInternal(queue.owner, requestContext, requestKey, requestFlags, callback)) {
					// An immediate failure drops every queued listener and leaves the state
					// unchanged, so a later connect starts again from ordinal 0.
					queue.queue.clear();
					return false;
				}
				queue.setState(2);
			}
		} finally {
			queue.lock.unlock();
		}
		return true;
	
	}

	/**
	 * Synchronizing on the connector means two calls for the same connector never validate or set
	 * up the hub at the same time.
	 */
	public static boolean connectInternal(TapjoyConnector connector, final Context context, final String sdkKey, Hashtable connectFlags, ConnectCallback callback) {
		synchronized (connector) {
			if (connectFlags != null) {
				String flagValue = null;

				// Enable logging if needed
				if (connectFlags != null) {
					Object enableLogging = connectFlags.get("TJC_OPTION_ENABLE_LOGGING");
					if (enableLogging != null) {
						flagValue = enableLogging.toString();
						// Only the exact text "true" enables logging; any other value disables it,
						// and an absent flag leaves the current setting alone.
						if ("true".equals(flagValue)) {
							SdkLog.setEnabled(true);
						} else {
							SdkLog.setEnabled(false);
						}
					}
				}
			}

			ConnectCore.sdkType = "event";

			// Each validation failure logs, notifies the callback if one is given, and returns
			// false before any hub or connection state is touched.
			if (context == null) {
				// log the error
				aa_2 tapError = new aa_2(23, ErrorType.INTEGRATION_ERROR, "The application context is NULL");
				SdkLog.logError(tapError, "TapjoyAPI");
				if (callback != null) {
					callback.onFailure();
				}
				return false;
			} else if (TextUtils.isEmpty(sdkKey)) {
				aa_2 tapError = new aa_2(23, ErrorType.INTEGRATION_ERROR, "The SDK key is NULL. A valid SDK key is required to connect successfully to Tapjoy");
				SdkLog.logError(tapError, "TapjoyAPI");
				if (callback != null) {
					callback.onFailure();
				}
				return false;
			}

			SdkDefaults defaults = DefaultsHolder.defaults;

			AnalyticsHub analyticsHub = AnalyticsHub.instance;
			if (!analyticsHub.initialized) {
				analyticsHub.initialized = true;
			}

			qm_2 adListener = new qm_2( 25, 0 );
			if( (Object) adListener instanceof MainThreadDelegate )
				throw new IllegalArgumentException();
			// Replaces any delegate left on the shared hub by an earlier connect.
			analyticsHub.delegate = new MainThreadDelegate( adListener );

			try {

				ConnectRequest.prepare(context);
				ConnectCore.requestConnect(context, sdkKey, connectFlags, new ConnectResultListener( connector, context, callback));

			} catch (IntegrationException e) {
				// Both exception kinds end the attempt the same way, differing only in the error
				// type logged, and session tracking is not started.
				aa_2 tapError = new aa_2(23, ErrorType.INTEGRATION_ERROR, e.getMessage());
				SdkLog.logError(tapError, "TapjoyAPI");
				if (callback != null) {
					callback.onFailure();
				}
				return false;
			} catch (SdkException e) {
				aa_2 tapError = new aa_2(23, ErrorType.SDK_ERROR, e.getMessage());
				SdkLog.logError(tapError, "TapjoyAPI");
				if (callback != null) {
					callback.onFailure();
				}
				return false;
			}

			// Start tracking session automatically
			boolean disableAutomaticTracking = false;
			if (connectFlags != null) {
				// String.valueOf turns an absent flag into "null", so tracking is disabled only by
				// a value whose text is true, ignoring case, which is looser than the logging
				// flag's exact match.
				disableAutomaticTracking = String.valueOf(connectFlags.get("TJC_OPTION_DISABLE_AUTOMATIC_SESSION_TRACKING")).equalsIgnoreCase("true");
			}
			if (!disableAutomaticTracking) {
				SessionTracker.start(context);
			} else {
				SdkLog.log(4, "TapjoyAPI", "Automatic session tracking is disabled.");
			}

			return true;
		}

	}
	
}
