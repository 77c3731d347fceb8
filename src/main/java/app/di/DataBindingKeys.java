/*
 * Holds a static one-entry table that maps binding id 0 to the string "_all".
 */
package app.di;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray<String> keysById;

    static {
        SparseArray<String> keyMap = new SparseArray<>(1);
        keyMap.put(0, "_all");
        keysById = keyMap;
    }
}
