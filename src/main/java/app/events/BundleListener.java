package app.events;

import android.os.Bundle;

/**
 * A callback that takes a {@link Bundle}.
 *
 */
public interface BundleListener
{

	/**
	 * @param bundle {@link Bundle} instance.
	 */
	void onReceive(Bundle bundle);
}
