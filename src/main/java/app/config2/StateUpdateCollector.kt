/*
 * Forwards every emitted PainterState to the painter's updateState. equals and hashCode both go by
 * the function delegate bound to that painter, so two collectors for the same painter compare
 * equal and hash alike.
 */
package app.config2

import flow.Collector
import kotlin.jvm.internal.FunctionAdapter

class StateUpdateCollector(
    val painter: AsyncImagePainter
) : Collector<PainterState>, FunctionAdapter {

    override suspend fun emit(value: PainterState) {
        painter.updateState(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Collector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        kotlin.jvm.internal.a_2(
            painter,
            AsyncImagePainter::class.java,
            "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V"
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
