package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rating models as a fixed list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
