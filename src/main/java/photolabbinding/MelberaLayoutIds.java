package photolabbinding;

import com.mirator.drawai.R;

import java.util.HashMap;

/**
 * Layout ids of the photo-lab module's bound layouts by the tag of their root view.
 */
public final class MelberaLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(3);

    static {
        keys.put("layout/crop_item_asset_0", R.layout.crop_item_asset);
        keys.put("layout/crop_item_label_0", R.layout.crop_item_label);
        keys.put("layout/item_free_crop_0", R.layout.item_free_crop);
    }

    private MelberaLayoutIds() {
    }
}
