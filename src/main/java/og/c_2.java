package og;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, as the billing classes call it. */
public final class c_2 {

    private c_2() {
    }

    /** Null-safe equality. */
    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
