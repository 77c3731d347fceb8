/*
 * Adds one coroutine context element to an accumulated context with plus, and INSTANCE exposes a
 * single shared instance as a static field for Java callers.
 */
package continuation

import kotlin.coroutines.CoroutineContext

class ContextCombiner: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext = acc + element

    companion object {
        @JvmField
        val INSTANCE = ContextCombiner()
    }
}
