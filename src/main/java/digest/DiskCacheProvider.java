/*
 * Keyed disk cache contract: find the File for a CacheKey, and write an entry through a
 * DataWriter.
 */
package digest;

import engine.DataWriter;

import image.options.CacheKey;

import java.io.File;

public interface DiskCacheProvider {
    File getCacheFile(CacheKey key);

    void write(CacheKey cacheKey, DataWriter dataWriter);
}
