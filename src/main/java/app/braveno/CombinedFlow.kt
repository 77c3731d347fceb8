/*
 * Implements one Flow whose collect behaviour is chosen by an integer tag set at construction.
 * With tag 0, the single source flow is collected through a TaggedCollector, which decodes each
 * emitted value using the FavStylesRepository passed as the transform. Any other tag treats the
 * sources as an array of flows and the transform as a four-argument function.
 */
package app.braveno

import config.CombineTransform
import flowinternal.CombineBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ui.state.ProviderFactory

class CombinedFlow : Flow<Any?> {
    private var tag = 0

    private var sources: Any? = null

    private var transform: Any?= null

    constructor(tag: Int, sources: Any?, transform: Any?) {
        this.tag = tag
        this.sources = sources
        this.transform = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Sources and transform are untyped, so each branch casts them, and a mismatched pair
        // fails with ClassCastException.
        if (this.tag == 0) {
            (this.sources as Flow<Any?>).collect(
                TaggedCollector(
                    0,
                    collector,
                    this.transform as FavStylesRepository
                )
            );
        } else {
            val flows: Array<Flow<Any?>> = (this.sources as Array<Flow<Any?>>)
            val combineTransform =
                CombineTransform(this.transform as Function4<Any?, Any?, Any?, Any?, Any?>)
            // coroutineScope suspends collect until the CombineBlock and every coroutine it
            // launches have finished.
            coroutineScope(
                (CombineBlock(
                    ProviderFactory.nullFactory as (Int) -> Any?,
                    combineTransform,
                    collector,
                    flows
                )))
        }
    }

}
