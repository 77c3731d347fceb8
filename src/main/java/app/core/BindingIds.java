package app.core;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray keyIds;

    static {
        SparseArray sparseArray = new SparseArray<>(1);
        keyIds = sparseArray;
        sparseArray.put(0, "_all");
    }
}
