package boot

import app.result2.StateBase
import app.scaling.batch.AppStartup
import app.scaling.batch.BatchScalingCoroutine
import app.startup.AppInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Start-up piece holding what the batch pipeline needs ([AppStartup]); the pipeline itself is
 * [BatchScalingCoroutine], run on the IO dispatcher.
 */
interface Initializer : AppInitializer {
    override fun fetchImages(selectedImagesJson: String): Flow<StateBase> =
        flow { BatchScalingCoroutine(selectedImagesJson, this@Initializer as AppStartup).run(this) }
            .flowOn(Dispatchers.IO)
}
