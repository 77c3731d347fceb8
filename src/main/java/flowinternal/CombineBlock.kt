package flowinternal

import config.CombineTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Body of a combine run inside coroutineScope: once every flow has a value, each new value of any
 * of them passes the latest values of all to the transform, which emits to the collector.
 */
class CombineBlock(
    private val arrayFactory: (Int) -> Any?,
    private val transform: CombineTransform,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(flows.asList()) { values -> values.copyOf() }
            .collect { values -> transform.invoke(collector, values) }
    }
}
