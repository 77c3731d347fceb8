/*
 * Builds cache keys for File objects from their path, with the modification time optionally added.
 */
package cachekey;

import java.io.File;

import request.VideoDownloadType;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean includeLastModified;

    public FileCacheKeyer(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String generateKey(Object obj, VideoDownloadType videoDownloadType) {
        File file = (File) obj;
        // With includeLastModified set, editing a file changes its key; for example, path /a/b.mp4
        // modified at 1000 gives "/a/b.mp4:1000". obj must be a File, or the cast throws.
        if (!this.includeLastModified) {
            return file.getPath();
        }
        return file.getPath() + ':' + file.lastModified();
    }
}
