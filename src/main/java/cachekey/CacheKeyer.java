/*
 * Maps a data object, together with its VideoDownloadType, to a cache key string.
 */
package cachekey;

import request.VideoDownloadType;

public interface CacheKeyer {
    String generateKey(Object obj, VideoDownloadType videoDownloadType);
}
