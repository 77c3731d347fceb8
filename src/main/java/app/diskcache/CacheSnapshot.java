/*
 * Wraps a cache Snapshot as a SnapshotHandle; closing the handle closes that snapshot.
 */
package app.diskcache;

public final class CacheSnapshot implements SnapshotHandle {

    public final Snapshot entry;

    public CacheSnapshot(Snapshot entry) {
        this.entry = entry;
    }

    @Override
    public void close() {
        entry.close();
    }
}
