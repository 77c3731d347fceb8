package app.settings;

import android.content.SharedPreferences;

import il.a0_2;
import il.o_2;

// Forwards the key of each changed preference to the target
public final class SharedPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final a0_2 target;

    public SharedPrefsListener(a0_2 target) {
        this.target = target;
    }

    /**
     * The key is forwarded unchanged, including the null that newer Android versions pass when all
     * preferences are cleared.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ((o_2) target).d(key);
    }
}
