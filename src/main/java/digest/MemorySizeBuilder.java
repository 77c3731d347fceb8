/*
 * Collects the inputs for memory sizing: the ActivityManager, the display metrics wrapped in
 * ScreenDimensions, and a multiplier.
 */
package digest;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.mlkit.ScreenDimensions;

public final class MemorySizeBuilder {
    public final ActivityManager  activityManager;
    public static final int       defaultMultiplier;
    public float                  memoryMultiplier = defaultMultiplier;
    public final Context          context;
    public final ScreenDimensions screenPool;

    static {
        // Devices below API 26 start with a multiplier of 4, newer ones with 1.
        defaultMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    }

    public MemorySizeBuilder(Context context) {
        this.context         = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenPool      = new ScreenDimensions(context.getResources().getDisplayMetrics(), 2);
        // On API 26 and above, a low-RAM device gets a multiplier of 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0;
        }
    }
}
