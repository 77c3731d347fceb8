/*
 * Packs two unrelated actions into one zero-argument function, and the public constructor used
 * decides which one runs. Kind 0 calls findFace and then onDismissRequest, but only when enabled;
 * kind 1 loads a member's items through a MemberReader. The private constructor stores the kind
 * tag along with untyped receiver and callback fields, which invoke casts back according to the
 * kind.
 */
package app.customize.sheet

import members.MemberReader
import protos.MemberProto

class FaceActionFunction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val receiver: Any?,
    private val callback: Any?,
) : () -> Any {
    constructor(
        findFace: () -> Unit,
        onDismissRequest: () -> Unit,
        enabled: Boolean,
    ) : this(0, enabled, findFace, onDismissRequest)

    constructor(
        reader: MemberReader,
        alternate: Boolean,
        member: MemberProto,
    ) : this(1, alternate, reader, member)

    override fun invoke(): Any {
        // kind 0 runs both callbacks when enabled; kind 1 loads the items of a member
        if (kind == 0) {
            if (flag) {
                (receiver as Function0<*>).invoke()
                (callback as Function0<*>).invoke()
            }
            return Unit
        }
        val reader = receiver as MemberReader
        val container = reader.containerOf(reader.context.owner)
        val list = if (container != null) {
            val member = callback as MemberProto
            val context = reader.context
            // flag picks loadAlternate over loadPrimary; when the context owner has no container,
            // the result is an empty list.
            if (flag) {
                context.components.loader.loadAlternate(container, member).toList()
            } else {
                context.components.loader.loadPrimary(container, member).toList()
            }
        } else {
            null
        }
        return list ?: emptyList<Any>()
    }
}
