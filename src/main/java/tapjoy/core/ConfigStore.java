/*
 * Keeps one process-wide settings object filled from a map saved as JSON in the app's private
 * shared preferences under "configurations". init must run first with a non-null context: it keeps
 * that context and loads any saved map into settings. After that, save updates settings and then
 * rewrites or removes the stored copy.
 */
package tapjoy.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigStore {

    public static final ConfigStore instance = new ConfigStore();

    public Context context;
    public final n4_2 settings;

    public ConfigStore() {
        settings = new n4_2();
    }

    public final synchronized void init(Context context) {
        // Only the first non-null context is kept. Later calls do nothing, so the stored map is
        // read at most once per process.
        if (context != null && this.context == null) {
            this.context = context;

            SharedPreferences sharedPrefs =
                    context.getSharedPreferences("tjcPrefrences", Context.MODE_PRIVATE);
            SharedPreferences sharedPreferences =
                    this.context.getSharedPreferences("tjcPrefrences", Context.MODE_PRIVATE);

            // Restore the stored configuration; drop it if it cannot be parsed.
            String str = sharedPreferences.getString("configurations", null);
            if (str != null) {
                try {
                    LinkedHashMap map;
                    JsonReader jsonReader = c5.i(str);
                    try {
                        map = jsonReader.l();
                    } finally {
                        jsonReader.close();
                    }
                    settings.c(map);
                } catch (Exception e) {
                    // A stored value that fails to parse is removed, so the next start does not
                    // hit the same failure. In that case settings is left without a loaded map.
                    sharedPrefs.edit().remove("configurations").apply();
                }
            }
        }
    }

    /**
     * Relies on init having set context, because the preference write dereferences it. A Map is
     * applied to settings and stored as JSON, null clears both, and any other type is ignored.
     * Exceptions on the Map path are swallowed, so a failure in settings.c skips the write.
     */
    public final void save(Object obj) {
        if (obj instanceof Map) {
            try {
                settings.c((Map) obj);
                String toJson = ParamEncoder.b(obj);
                context.getSharedPreferences("tjcPrefrences", Context.MODE_PRIVATE)
                        .edit()
                        .putString("configurations", toJson)
                        .apply();
            } catch (Exception e) {
            }
        } else if (obj == null) {
            settings.c(null);
            context.getSharedPreferences("tjcPrefrences", Context.MODE_PRIVATE)
                    .edit()
                    .remove("configurations")
                    .apply();
        }
    }
}
