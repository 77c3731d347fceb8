package kotlin.nullability;

import java.util.EnumMap;

/**
 * Holds a map from Enums to elements.
 */
public final class EnumMapHolder {

    public final EnumMap map;

    /**
     * The given map is stored as is, without a copy, so later changes to it show through.
     */
    public EnumMapHolder(EnumMap map) {
        this.map = map;
    }

}
