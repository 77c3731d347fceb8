package app.events;

import android.os.Bundle;

/**
 * A listener that takes a {@link Bundle} and a {@link String}.
 *
 */
public interface EventListener
{
	/**
	 * @param bundle {@link Bundle} instance
	 * @param event name passed with the bundle
	 */
	void onEvent(Bundle bundle, String event);
}
