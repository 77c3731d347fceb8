/*
 * Two static bridges for Java callers: launch passes every argument on untouched, and
 * throwOnFailure calls the standard library directly.
 */
package launching;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Launch and result check of the coroutine frames; hands on to helpers.CoroutineHelpers.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return helpers.CoroutineHelpers.launch(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        // Rethrows a failed Result's exception; a successful value returns quietly.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
