package tapjoy.core;

import android.graphics.Bitmap;

import java.net.URL;

/**
 * Cache of bitmaps keyed by {@link URL}.
 */
public interface ImageCache {
    /**
     * Looks up a cached entry.
     *
     * @param url key of the entry
     * @return the cached entry
     */
    public Object get(Object url);

    /**
     * Stores a bitmap, using a {@link URL} as key.
     *
     * @param url key of the entry
     * @param bitmap bitmap to store
     */
    public void put(URL url, Bitmap bitmap);
}
