/*
 * A process-wide LRU cache, reached through the static instance, that keeps at most 20 entries.
 */
package model;

import androidx.collection.LruCache;

public final class ItemCache {
    public final LruCache cache = new LruCache<>(20);
    public static final ItemCache instance = new ItemCache();
}
