/*
 * Looks up a cache snapshot for a request's key under the cache's lock and wraps it, or returns
 * null when the cache has none for that key.
 */
package app.diskcache;

public final class SnapshotOpener {
    public final SnapshotRequest request;

    public SnapshotOpener(SnapshotRequest request) {
        this.request = request;
    }



    public final  CacheSnapshot openSnapshot() {
        CacheSnapshot snap = null;
        SnapshotRequest req = request;
        // The request's cache is cast to DiskLruCache, and its keyHolder to KeyHolder below; other
        // types fail with ClassCastException.
        DiskLruCache dlc = (DiskLruCache) req.cache;
        synchronized (dlc) {
            req.ensureOpen();
            Snapshot snapshot = dlc.getSnapshot(((KeyHolder)req.keyHolder).key);
            if (snapshot != null) {
                snap = new CacheSnapshot(snapshot);
            }
        }
        return snap;
    }
}
