package photolabbinding;

import android.util.SparseArray;

/**
 * Binding variable names of the photo-lab module by id; it declares none, so only "_all" (0) is
 * here.
 */
public final class MelberaBrIds {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private MelberaBrIds() {
    }
}
