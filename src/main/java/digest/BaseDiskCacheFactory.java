/*
 * Creates the disk cache in a folder under the app's cache directory. The Context comes from
 * config.first and the folder name from config.second.
 */
package digest;

import android.content.Context;

import app.media.TaggedAdapter;

import java.io.File;

public abstract class BaseDiskCacheFactory {
    /**
     * 262144000 bytes is 250 × 1024 × 1024, i.e. 250 MiB.
     */
    public final long diskCacheSize = 262144000L;
    public final TaggedAdapter config;

    public BaseDiskCacheFactory(TaggedAdapter taggedAdapter) {
        this.config = taggedAdapter;
    }

    public final i4.c_2 createDiskCache() {
        TaggedAdapter taggedAdapter = this.config;
        File      file     = ((Context) taggedAdapter.first).getCacheDir();
        if (file == null) {
            file = null;
        } else {
            String str = (String) taggedAdapter.second;
            if (str != null) {
                file = new File(file, str);
            }
        }
        if (file == null) {
            return null;
        }
        // An existing directory is reused. Otherwise mkdirs creates it along with any missing
        // parents; if that fails, no cache is built.
        if (file.isDirectory() || file.mkdirs()) {
            return new i4.c_2(file, this.diskCacheSize);
        }
        return null;
    }
}
