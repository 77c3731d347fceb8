/*
 * A one-argument function whose invocation ignores the given refiner, only makes sure the stored
 * type constructor is resolved, and returns null.
 */
package app.types

import refinement.TypeRefiner
import scopes.MemberScope

class KotlinTypeRefinerLambda(
    val list: List<*>,
    memberScope: MemberScope,
    navigateEvent: NavigateEvent,
    val typeConstructor: TypeConstructor,
    bool: Boolean
) : kotlin.jvm.internal.n_2(1), Function1<TypeRefiner, Nothing?> {

    override fun invoke(kotlinTypeRefiner: TypeRefiner): Nothing? {
        typeConstructor.ensureResolved()
        return null
    }
}
