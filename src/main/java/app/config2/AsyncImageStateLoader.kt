/*
 * Turns a load trigger into a painter state. It copies the painter's current request, points it at
 * the painter, and fills in the size resolver, scale and precision the request left unset. It then
 * runs the request on the painter's loader and wraps the result as SuccessState or ErrorState.
 */
package app.config2

import androidx.compose.ui.layout.ContentScale
import dispatch.coroutineScope
import loader.DefaultLoader
import loader.ExecuteRequestTask
import loader.Loader
import request.LoadError
import request.LoadRequest
import request.LoadResult
import request.LoadSuccess

class AsyncImageStateLoader(
    val painter: AsyncImagePainter,
) : suspend (LoadRequest) -> PainterState {

    override suspend fun invoke(trigger: LoadRequest): PainterState {
        val loader = painter.loaderState.value as Loader
        val currentRequest = painter.requestState.value as LoadRequest
        val builder = LoadRequest.newBuilder(currentRequest)
        builder.target = PainterTarget(painter)
        builder.resolvedLifecycle = null
        builder.resolvedSizeResolver = null
        builder.resolvedScale = 0
        val defined = currentRequest.defined
        // Only fill in what the request did not set itself.
        if (defined.sizeResolver == null) {
            builder.sizeResolver = PainterSizeResolver(painter)
            builder.resolvedLifecycle = null
            builder.resolvedSizeResolver = null
            builder.resolvedScale = 0
        }
        // Scale 2 is picked for ContentScale.Fit or Inside, and 1 for any other content scale.
        if (defined.scale == 0) {
            val contentScale = painter.contentScale
            builder.scale = if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) 2 else 1
        }
        if (defined.precision != 1) {
            builder.precision = 2
        }
        val request = builder.build()
        // The loader is cast to DefaultLoader, so any other Loader type throws ClassCastException
        // here.
        val result = coroutineScope(ExecuteRequestTask(loader as DefaultLoader, request, null)) as LoadResult
        return when (result) {
            is LoadSuccess -> SuccessState(painter.toPainter(result.drawable), result)
            is LoadError -> ErrorState(result.drawable?.let { painter.toPainter(it) }, result)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
