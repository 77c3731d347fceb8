/*
 * Binds the boolean preference sub_key, default false, to the preference flow handling of its
 * superclass, reading and writing it directly in the given SharedPreferences.
 */
package app.settings;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class BooleanPreferenceFlow extends PreferenceFlowSource {
    public final String key = "sub_key";
    public final boolean defaultValue = false;
    public final SharedPreferences prefs;
    public final CoroutineContext context;

    public BooleanPreferenceFlow(Flow keyFlow, SharedPreferences sharedPreferences, CoroutineContext coroutineContext) {
        super("sub_key", keyFlow, sharedPreferences, coroutineContext);
        prefs = sharedPreferences;
        context = coroutineContext;
    }

    @Override
    public final String keyName() {
        return key;
    }

    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readValue() {
        return java.lang.Boolean.valueOf(prefs.getBoolean(key, defaultValue));
    }

    public final void writeValue(Object value) {
        // A non-Boolean value throws ClassCastException and null throws NullPointerException;
        // apply updates memory at once and writes to disk in the background.
        prefs.edit().putBoolean(key, ((Boolean) value).booleanValue()).apply();
    }
}
