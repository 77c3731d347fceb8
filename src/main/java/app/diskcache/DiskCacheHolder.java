/*
 * Keeps the source alongside a DiskLruCache built from that source, a local path, an executor and
 * a size limit.
 */
package app.diskcache;

import ml.c_2;
import mm.l_2;
import mm.s_2;
import mm.w_2;

public final class DiskCacheHolder implements CacheHandle {
    public final l_2 source;
    public final DiskLruCache cache;


    public DiskCacheHolder(long maxSize, w_2 localPath, s_2 source,
                    c_2 backgroundExecutor) {
        this.source = source;
        this.cache = new DiskLruCache(source, localPath, backgroundExecutor, maxSize);
    }

}
