/*
 * Reads and writes one value under one SharedPreferences key. The preferences are held as target
 * and the key as param, both in BaseHolder.
 */
package tapjoy.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import app.ads.BaseHolder;
import java.io.InputStream;

public final class PreferenceStore extends BaseHolder {
    public PreferenceStore(SharedPreferences sharedPreferences, String str) {
        super(sharedPreferences, str);
    }

    public void saveString(String value) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        edit.putString((String) this.param, value);
        // apply writes asynchronously, so the new value is not confirmed on disk when this
        // returns.
        edit.apply();
    }

    public long loadLong() {
        // A missing key reads as 0 here and as null in loadString.
        return ((SharedPreferences)this.target).getLong((String) this.param, 0);
    }

    public String loadString() {
        return ((SharedPreferences)this.target).getString((String) this.param, null);
    }

    public PreferenceStore(Context context, int type) {
        // A type of 1 passes InputStream.class to BaseHolder; any other value passes
        // ParcelFileDescriptor.class.
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
