/*
 * Base for placement content that binds to a MainThreadDelegate, reports readiness and loads, and
 * shares a helper that opens a URL through the system VIEW intent.
 */
package tapjoy.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

import api.PlacementListener;

public abstract class UrlLauncher {
    public PlacementListener listener;
   public boolean enabled;
     public String label;

  public abstract void bind(MainThreadDelegate delegate);

    public abstract boolean isReady();

    public abstract void load() throws IOException;

    public static void openUrl(Activity activity, String url) {
        // A null or empty URL does nothing, and any exception from startActivity, such as no
        // activity handling the URI, is swallowed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception unused) {
        }
    }
}
