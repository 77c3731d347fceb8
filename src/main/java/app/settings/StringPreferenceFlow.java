/*
 * Binds one of two fixed preferences to the superclass's flow handling, chosen by constructor: the
 * three-argument form uses the string Save Image Type with default png, and the four-argument form
 * uses the string set favoriteStyles with an empty default. mode records that choice and steers
 * readValue and writeValue to the matching SharedPreferences getter and putter.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;

public final class StringPreferenceFlow extends PreferenceFlowSource {
    public final int mode;
    public final String key;
    public final Object defaultValue;
    public final SharedPreferences prefs;
    public final CoroutineContext context;

    public StringPreferenceFlow(Flow keyFlow, SharedPreferences sharedPreferences, CoroutineContext coroutineContext) {
        super("Save Image Type", keyFlow, sharedPreferences, coroutineContext);
        mode = 0;
        key = "Save Image Type";
        defaultValue = "png";
        prefs = sharedPreferences;
        context = coroutineContext;
    }

    public StringPreferenceFlow(Flow keyFlow, SharedPreferences sharedPreferences, CoroutineContext coroutineContext, int variant) {
        super("favoriteStyles", keyFlow, sharedPreferences, coroutineContext);
        mode = 1;
        key = "favoriteStyles";
        // getStringSet returns this EmptySet when favoriteStyles has never been written.
        defaultValue = EmptySet.INSTANCE;
        prefs = sharedPreferences;
        context = coroutineContext;
    }

    @Override
    public final String keyName() {
        return key;
    }

    @Override
    public final Object readValue() {
        switch (mode) {
            case 0:
                Object value = prefs.getString(key, (String) defaultValue);
                // throwOnFailure only throws for a Kotlin Result failure, so a plain string or
                // null passes through unchanged.
                ResultKt.throwOnFailure(value);
                return value;
            default:
                Object set = prefs.getStringSet(key, (Set) defaultValue);
                ResultKt.throwOnFailure(set);
                return set;
        }
    }

    public final void writeValue(Object value) {
        switch (mode) {
            case 0:
                prefs.edit().putString(key, (String) value).apply();
                break;
            default:
                // A value that is not a Set throws ClassCastException.
                prefs.edit().putStringSet(key, (Set<String>) value).apply();
                break;
        }
    }
}
