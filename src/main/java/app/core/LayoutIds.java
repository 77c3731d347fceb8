package app.core;

import com.mirator.drawai.R;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap<>(7);
        layoutIds = hashMap;
        ComposeUtils.putIdsIntoMap(R.layout.layout_admob_native_button, hashMap, "layout/layout_admob_native_button_0", R.layout.layout_admob_native_button_outline, "layout/layout_admob_native_button_outline_0", R.layout.layout_admob_native_full, "layout/layout_admob_native_full_0", R.layout.layout_admob_native_full_screen, "layout/layout_admob_native_full_screen_0");
        hashMap.put("layout/layout_admob_native_simple_0", Integer.valueOf(R.layout.layout_admob_native_simple));
        hashMap.put("layout/layout_admob_native_small_0", Integer.valueOf(R.layout.layout_admob_native_small));
        hashMap.put("layout/layout_admob_native_small_vertical_0", Integer.valueOf(R.layout.layout_admob_native_small_vertical));
    }
}
