/*
 * Static wrappers that each forward to one Android framework call or field: notification channel
 * lookup and creation, bitmap decode color-space and config fields, canvas clipping, and
 * StrictMode setup. Both channel methods use the same channel id, so once a channel from
 * createFallbackChannel is registered with the manager, getFallbackChannel finds it.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;

public abstract class AndroidApiHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel;
        // Returns null when no channel with this id has been created on the manager.
        notificationChannel = notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
        return notificationChannel;
    }

    public static NotificationChannel createFallbackChannel(String str) {
        // The 3 is NotificationManager.IMPORTANCE_DEFAULT, and str becomes the channel's
        // user-visible name.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The out fields are written by the decoder, so clearing them keeps a reused Options from
     * reporting an earlier decode's results.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
