/*
 * Static forwarders: two pass a throwable or a result to Kotlin's Result helpers, and one hands a
 * launch call to helpers.CoroutineHelpers unchanged.
 */
package tapjoy.core;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Result and launch calls used by the billing callbacks and gallery loaders.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object createFailure(Throwable exception) {
        // The returned Object is a failed Result value, which throwOnFailure rethrows.
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return helpers.CoroutineHelpers.launch(scope, context, start, block, mask);
    }
}
