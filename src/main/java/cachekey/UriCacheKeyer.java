/*
 * Builds cache keys for Uri objects. Most schemes use the URI text as it is, while
 * android.resource URIs get the current night-mode bits appended, so light and dark variants of
 * the same resource are cached apart.
 */
package cachekey;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import request.VideoDownloadType;
import util.ConfigDefaults;

public final class UriCacheKeyer implements CacheKeyer {
    @Override
    public final String generateKey(Object obj, VideoDownloadType videoDownloadType) {
        Uri uri = (Uri) obj;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            StringBuilder sb = new StringBuilder();
            sb.append(uri);
            sb.append('-');
            Bitmap.Config[] configArr = ConfigDefaults.bitmapConfigs;
            // 48 is Configuration.UI_MODE_NIGHT_MASK, so the suffix is 16 for night-no, 32 for
            // night-yes and 0 if undefined, as in "...-32". Only this path needs
            // videoDownloadType.context.
            sb.append(videoDownloadType.context.getResources().getConfiguration().uiMode & 48);
            return sb.toString();
        }
        return uri.toString();
    }
}
