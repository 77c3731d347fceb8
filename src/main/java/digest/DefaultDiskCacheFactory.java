/*
 * Base disk cache factory fixed to the given context and the "image_manager_disk_cache" folder
 * name.
 */
package digest;

import android.content.Context;

import app.media.TaggedAdapter;

public final class DefaultDiskCacheFactory extends BaseDiskCacheFactory {
    public DefaultDiskCacheFactory(Context context) {
        super(new TaggedAdapter(7, context, "image_manager_disk_cache"));
    }
}
