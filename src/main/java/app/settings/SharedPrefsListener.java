package app.settings;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

// Forwards the key of each changed preference to the target
public final class SharedPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope target;

    public SharedPrefsListener(ProducerScope target) {
        this.target = target;
    }

    /**
     * The key is forwarded unchanged, including the null that newer Android versions pass when all
     * preferences are cleared.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        target.offer(key);
    }
}
