/*
 * Defines the shared shape of a type: a constructor, arguments, nullability, a member scope and
 * attributes from which its annotations are derived. Equality first compares nullability, then
 * delegates to TypeEqualityChecker on the unwrapped forms, while hashing combines constructor,
 * arguments and nullability and caches the result.
 */
package app.types

import annotations.AnnotationHolder
import annotations.AnnotationList
import markers.TypeMarker
import refinement.TypeRefiner
import scopes.MemberScope

abstract class AbstractKotlinType : AnnotationHolder, TypeMarker {
    abstract val constructor: TypeConstructor

    abstract val arguments: List<*>

    abstract val isMarkedNullable: Boolean

    abstract val memberScope: MemberScope

    abstract fun unwrap(): UnwrappedType

    final override val annotations: AnnotationList get() = attributes.toAnnotations()

    abstract val attributes: NavigateEvent

    // Equal when nullability matches and the unwrapped types compare equal.
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbstractKotlinType) return false
        return other.isMarkedNullable == isMarkedNullable && TypeEqualityChecker.equalTypes(SpecialNames.DEFAULT, unwrap(), other.unwrap())
    }

    // Cached hash code; 0 means it has not been computed yet.
    private var hash = 0

    abstract fun refine(kotlinTypeRefiner: TypeRefiner): AbstractKotlinType

    final override fun hashCode(): Int {
        if (hash != 0) return hash
        // A result of 0 is never cached, so it is recomputed on each call; for example,
        // constructor hash 5, arguments hash 7 and nullable give (31*5+7)*31+1 = 5023.
        val computedHashCode = if (kotlin.jvm.internal.l_2.F0(this)) {
            super.hashCode()
        } else {
            var result = constructor.hashCode()
            result = 31 * result + arguments.hashCode()
            result = 31 * result + if (isMarkedNullable) 1 else 0
            result.hashCode()
        }

        hash = computedHashCode

        return computedHashCode
    }
}
