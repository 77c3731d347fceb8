/*
 * Tests function names against the set oj.p0_2.f and, for a matching function, returns the
 * descriptor that lk.c_2.b finds with oj.g_2.c.
 */
package kotlin.nullability;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialBuiltinMethods extends oj.p0_2 {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    // Returns null unless the function's name is one of the special builtin names
    public static final gj.w_2 getBuiltinSpecialMethod(gj.w_2 functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // The cast throws ClassCastException if the descriptor is not a jj.p_2.
        ek.f_2 name = ((jj.p_2) functionDescriptor).getName();
        Intrinsics.checkNotNullExpressionValue(name, "functionDescriptor.name");
        if (!isSpecialBuiltinName(name)) {
            return null;
        }
        return (gj.w_2) lk.c_2.b(
            functionDescriptor,
            oj.g_2.c
        );
    }

    public static boolean isSpecialBuiltinName(ek.f_2 name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        // A plain membership test; a null name throws first.
        return oj.p0_2.f.contains(name);
    }
}
