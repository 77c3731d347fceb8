/*
 * Marker key with no members, for use as a CoroutineContext.Key.
 */
package continuation;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContextElement implements CoroutineContext.Key {
}
