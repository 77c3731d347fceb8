package config

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Transform of a three-flow combine in array form: calls the suspend three-argument transform
 * with the latest values and emits what it answers.
 */
class CombineTransform(
    private val transform: Function4<Any?, Any?, Any?, Any?, Any?>,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            transform.invoke(values[0], values[1], values[2], cont)
        }
        collector.emit(result)
    }
}
