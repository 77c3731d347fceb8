package marker

import primitives.PrimitiveKind

/** Receives the nullness of one Java method's parameters and return type, in order. */
interface FunctionBuilder {
    fun parameter(type: String, vararg qualifiers: Qualifiers)

    fun returns(type: String, vararg qualifiers: Qualifiers)

    fun returnsPrimitive(kind: PrimitiveKind)
}
