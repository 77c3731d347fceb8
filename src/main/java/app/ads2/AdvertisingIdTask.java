/*
 * Runnable that reads two string values from the given Context through h_2 and passes each
 * non-empty one to the listener, under the keys "gaid" and "lat". The "lat" value is handed over
 * as a Boolean rather than a string. Once the attempt ends, whether it succeeded or threw, the
 * listener's flag b is set to false.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.a_2;
import com.ironsource.environment.h_2;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final a_2 listener;

    public AdvertisingIdTask(a_2 listener, final Context context) {
        this.listener = listener;

        this.context = context;
    }

    @Override
    public final void run() {
        a_2 listener = this.listener;

        // Any exception from the reads or from the listener is swallowed here, so the b.set(false)
        // below always runs.
        try {
            final Context context = this.context;
            if (context != null) {
                String adId = h_2.C(context);
                if (!TextUtils.isEmpty(adId)) {
                    listener.a("gaid", adId);
                }

                String limitAdTrack = h_2.D(context);
                if (!TextUtils.isEmpty(limitAdTrack)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so any
                    // other non-empty text is reported as false.
                    listener.a("lat", Boolean.valueOf(Boolean.parseBoolean(limitAdTrack)));
                }
            }
        } catch (Exception e) {
        }
        listener.b.set(false);
    }
}
