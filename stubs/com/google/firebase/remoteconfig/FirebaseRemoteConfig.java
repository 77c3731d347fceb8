// Stand-in for Firebase Remote Config (no version is served here): values come from the app's res/xml/remote_config_defaults.xml, and fetch finds no server, so the defaults stay.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the default values (a defaultsMap of key/value entries) and answers reads from them, as
 * the real client does before any fetch has been activated. A missing key reads as "", 0 or 0.0.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    /** The last-fetch status of a fetch that failed, as the real client reports it. */
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    /** Status of the last fetch: 0 while none has finished, then what the fetch callback records. */
    public final FetchState loadState = new FetchState();

    /** Holder of the last fetch's status. */
    public static final class FetchState {
        private volatile int status;

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            Context context = currentApplication();
            if (context != null) {
                int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
                if (id != 0) {
                    instance.defaults.putAll(readDefaults(context, id));
                }
            }
        }
        return instance;
    }

    /** The application of this process, as the real client gets it from its FirebaseApp. */
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static Map<String, String> readDefaults(Context context, int xmlId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalStateException("remote_config_defaults.xml cannot be read", e);
        }
        return values;
    }

    private String value(String key) {
        String defaultValue = defaults.get(key);
        return defaultValue == null ? "" : defaultValue;
    }

    public String getString(String key) {
        return value(key);
    }

    public long getLong(String key) {
        String text = value(key).trim();
        try {
            return text.isEmpty() ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** As the real client: "true", "1", "yes", "y" or "on" (any case) read as true. */
    public boolean getBoolean(String key) {
        String text = value(key).trim().toLowerCase(java.util.Locale.ROOT);
        return text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("y") || text.equals("on");
    }

    public double getDouble(String key) {
        String text = value(key).trim();
        try {
            return text.isEmpty() ? 0.0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * There is no Remote Config server: a fetch completes as one that found nothing newer than the
     * defaults, so nothing new is fetched and the defaults stay.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing was ever fetched, so activating changes no value and answers false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
