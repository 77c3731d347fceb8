/*
 * Packs several deferred actions into one zero-argument function object, picked by selector:
 * launching a pager scroll, resolving one Java type argument of a KType, a regex search from an
 * offset, or building an array of object descriptors named from another descriptor's elements.
 */
package app.preview

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.reflect.KType
import kotlin.reflect.javaType

// Shared lambda body; the selector picks which behaviour runs.
class DispatchLambda(
    private val index: Int,
    private val first: Any?,
    private val selector: Int,
    private val second: Any?
) : () -> Any? {

    /**
     * Selector 3: index is the element count, first the name prefix, second the source descriptor.
     */
    constructor(count: Int, serialName: String, descriptor: SerialDescriptor) : this(count, serialName, 3, descriptor)

    /**
     * Selector 1: first holds the KType, second the lazily computed Java type arguments.
     */
    constructor(type: KType, index: Int, arguments: Lazy<List<Type>>) : this(index, type, 1, arguments)

    @OptIn(ExperimentalStdlibApi::class, InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val pagerState = second as PagerState
            (first as CoroutineScope).launch { ScrollToPageEffect(pagerState, index) }
            Unit
        }
        1 -> {
            val type = first as KType
            when (val javaType = type.javaType) {
                is Class<*> -> if (javaType.isArray) javaType.componentType else Object::class.java
                is GenericArrayType -> {
                    // Arrays have only an element type, so index 0 is the only valid argument.
                    if (index != 0) {
                        throw fi.InternalMachineryError("Array type has been queried for a non-0th argument: $type", 2)
                    }
                    javaType.genericComponentType
                }
                is ParameterizedType -> {
                    val argument = (second as Lazy<List<Type>>).value[index]
                    if (argument is WildcardType) {
                        // A wildcard resolves to its first lower bound, else its first upper
                        // bound: ? super Foo gives Foo, and a bare ? gives Object.
                        argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
                    } else {
                        argument
                    }
                }
                else -> throw fi.InternalMachineryError("Non-generic type has been queried for arguments: $type", 2)
            }
        }
        // Searches from index as the start offset and returns null when nothing matches.
        2 -> (first as Regex).find(second as CharSequence, index)
        else -> Array<SerialDescriptor>(index) { i ->
            buildSerialDescriptor((first as String) + "." + (second as SerialDescriptor).getElementName(i), StructureKind.OBJECT)
        }
    }
}
