/*
 * Loads images for requests. The constructor builds a component registry of mappers, keyers,
 * fetcher factories and a bitmap decoder factory, plus an interceptor list that ends with
 * EngineInterceptor. executeMain ties each request to its lifecycle through a delegate and applies
 * this loader's defaults. It then shows a placeholder, which comes from the memory cache when
 * there is a hit, and resolves the target size. Next it runs the interceptor chain on the
 * request's interceptor dispatcher and delivers the success or error drawable to the target. Any
 * throwable other than cancellation becomes an ErrorResult instead of escaping.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.BaseRequestDelegate
import coil.request.RequestDelegate
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import common.awaitStarted
import decode.BitmapDecoderFactory
import fetch.HttpFetcherFactory
import fetch.TypeFetcherFactory
import intercept.EngineInterceptor
import intercept.InterceptorChain
import key.FileKeyer
import key.UriKeyer
import map.TypeMapper
import memory.LayeredMemoryCache
import request.DefaultRequestOptions
import request.ErrorResult
import request.ImageRequest
import request.ImageResult
import request.NullRequestData
import request.NullRequestDataException
import request.SuccessResult
import service.RequestService
import target.Target
import transition.NoneTransitionFactory
import transition.TransitionTarget
import util.ImageLoaderOptions
import util.SystemCallbacks
import util.getDrawableCompat
import web.WebUrl
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * With type 0, executeMain waits for the request lifecycle to reach started before loading; any
 * other type skips that wait.
 */
private const val REQUEST_TYPE_ENQUEUE = 0

internal class RealImageLoader(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCacheLazy: Lazy<LayeredMemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    val eventListenerFactory: EventListenerFactory,
    registry: ComponentRegistry,
    options: ImageLoaderOptions,
) : ImageLoader {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
     * Main.immediate runs work in place when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ScopeExceptionHandler(this))

    val requestService: RequestService

    /**
     * Delegated to memoryCacheLazy, so the cache is created on first access; null means
     * memory-cache lookups are skipped.
     */
    val memoryCache by memoryCacheLazy

    val components: ComponentRegistry

    val interceptors: List<*>

    init {
        val systemCallbacks = SystemCallbacks(this, context, options.networkObserverEnabled)
        requestService = RequestService(this, systemCallbacks)

        val builder = RegistryBuilder(registry)
        // Mappers
        builder.addMapper(TypeMapper(2), WebUrl::class.java)
        builder.addMapper(TypeMapper(5), String::class.java)
        builder.addMapper(TypeMapper(1), Uri::class.java)
        builder.addMapper(TypeMapper(4), Uri::class.java)
        builder.addMapper(TypeMapper(3), Int::class.javaObjectType)
        builder.addMapper(TypeMapper(0), ByteArray::class.java)
        // Keyers
        builder.keyers.add(Pair(UriKeyer(), Uri::class.java))
        builder.keyers.add(Pair(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java))
        // Fetchers
        builder.addFetcherFactory(HttpFetcherFactory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders), Uri::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(TypeFetcherFactory(2), ByteBuffer::class.java)
        // Decoders
        builder.decoderFactories.add(
            BitmapDecoderFactory(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy)
        )

        // toList takes snapshots, so components and interceptors don't change if the builder's
        // lists are changed later.
        val registeredInterceptors = builder.interceptors.toList()
        components = ComponentRegistry(
            registeredInterceptors,
            builder.mappers.toList(),
            builder.keyers.toList(),
            builder.fetcherFactories.toList(),
            builder.decoderFactories.toList(),
        )
        // The engine interceptor always runs last.
        interceptors = registeredInterceptors + EngineInterceptor(this, requestService)
        AtomicBoolean(false)
        // Registering systemCallbacks with the context lets them receive the app's component
        // callbacks for the loader's lifetime.
        context.registerComponentCallbacks(systemCallbacks)
    }

    /**
     * Returns the result even on failure; only cancellation is rethrown.
     */
    suspend fun executeMain(
        initialRequest: ImageRequest,
        type: Int
    ): ImageResult {
        // Wrap the request to manage its lifecycle.
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        val initialTarget = initialRequest.target
        // View-based targets get a ViewTargetRequestDelegate built with the target; all other
        // targets get a BaseRequestDelegate. Both receive the lifecycle and this coroutine's Job.
        val requestDelegate: RequestDelegate = if (initialTarget is GenericViewTarget<*>) {
            ViewTargetRequestDelegate(
                requestService.imageLoader as ImageLoader,
                initialRequest,
                initialTarget,
                lifecycle,
                job
            )
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        requestDelegate.a()

        // Apply this loader's defaults to the request.
        val requestBuilder = ImageRequest.newBuilder(initialRequest)
        requestBuilder.defaults = defaults
        requestBuilder.resolvedState = 0
        val request = requestBuilder.build()

        // Every request uses EventListener.NONE here; eventListenerFactory is not consulted.
        val eventListener = EventListener.NONE

        try {
            // The exception thrown here is caught below and turned into an ErrorResult by
            // requestService.errorResult.
            if (request.data == NullRequestData) {
                throw NullRequestDataException()
            }
            requestDelegate.c()

            // Enqueued requests wait until the lifecycle is started.
            if (type == REQUEST_TYPE_ENQUEUE) {
                request.lifecycle.awaitStarted()
            }

            // Use a bitmap from the memory cache as the placeholder when there is one.
            val cache = memoryCache
            // The strong cache is checked first, then the weak one. A null memoryCacheKey or a
            // missing cache means no cached placeholder.
            val placeholderBitmap = if (cache != null) {
                val key = request.memoryCacheKey
                val cached = if (key != null) {
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                } else {
                    null
                }
                cached?.bitmap
            } else {
                null
            }
            val placeholder = if (placeholderBitmap != null) {
                BitmapDrawable(request.context.resources, placeholderBitmap)
            } else {
                // Without a cached bitmap, the placeholder comes from the request's drawable, its
                // resource id or the defaults.
                getDrawableCompat(request, request.placeholderDrawable, request.placeholderResId, request.defaults.placeholder)
            }
            request.target?.onStart(placeholder)

            val size = request.sizeResolver.size()

            val result = withContext(request.interceptorDispatcher) {
                // The chain starts at index 0. The last argument records whether the placeholder
                // came from the memory cache.
                InterceptorChain(request, interceptors, 0, request, size, eventListener, placeholderBitmap != null)
                    .proceed(request)
            }

            when (result) {
                is SuccessResult -> {
                    val target = request.target
                    val successRequest = result.request
                    // A null target receives nothing; a non-transition target gets the drawable
                    // directly.
                    if (target !is TransitionTarget) {
                        target?.onSuccess(result.drawable)
                    } else {
                        // Only the no-op transition is available, so the drawable is set directly.
                        successRequest.transitionFactory as NoneTransitionFactory
                        target.onSuccess(result.drawable)
                    }
                }
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Kotlin's CancellationException is this Java type, so coroutine cancellation
            // propagates instead of becoming an ErrorResult.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            // Runs on every exit path, including cancellation, after the target has been updated.
            requestDelegate.b()
        }
    }

    /**
     * Mirrors the success branch: the error drawable goes straight to the target, and a null
     * target receives nothing.
     */
    fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        if (target !is TransitionTarget) {
            target?.onError(result.drawable)
        } else {
            // Only the no-op transition is available, so the drawable is set directly.
            request.transitionFactory as NoneTransitionFactory
            target.onError(result.drawable)
        }
    }
}
