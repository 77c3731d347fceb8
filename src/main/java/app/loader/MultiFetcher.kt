/*
 * Tries a list of fetchers one after another and acts as the callback for each, so it can move on
 * after a failure. loadData records the priority and callback, takes an exception list from the
 * pool and starts the fetcher at currentIndex. A null result or a failure moves to the next
 * fetcher, and after the last one the caller gets a GlideException built from the recorded
 * exceptions.
 */
package app.loader

import androidx.core.util.Pools
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import image.engine.GlideException
import image.options.DataSource

class MultiFetcher(
    private val fetchers: ArrayList<DataFetcher<Any>>,
    private val listPool: Pools.Pool<MutableList<Throwable?>?>,
) : DataFetcher<Any>, DataCallback<Any> {
    private lateinit var callback: DataCallback<in Any>
    private var currentIndex: Int = 0
    private lateinit var priority: Priority
    private var exceptions: MutableList<Throwable?>? = null
    private var isCancelled: Boolean = false

    init {
        // Rejecting an empty list keeps fetchers[0] valid for getDataClass and getDataSource.
        if (fetchers.isEmpty()) {
            throw IllegalArgumentException("Must not be empty.")
        }
    }

    override fun getDataClass(): Class<Any> {
        return fetchers[0].getDataClass()
    }

    /**
     * Returns the exception list to the pool and cleans up every fetcher, not only the one that
     * delivered data.
     */
    override fun cleanup() {
        if (exceptions != null) {
            listPool.release(exceptions)
        }
        exceptions = null
        for (fetcher in fetchers) {
            fetcher.cleanup()
        }
    }

    override fun cancel() {
        isCancelled = true
        for (fetcher in fetchers) {
            fetcher.cancel()
        }
    }

    override fun getDataSource(): DataSource {
        return fetchers[0].getDataSource()
    }

    override fun loadData(priority: Priority, callback: DataCallback<in Any>) {
        this.priority = priority
        this.callback = callback
        this.exceptions = listPool.acquire()
        fetchers[currentIndex].loadData(priority, this)

        // A cancel that arrived while loading is passed on to the fetchers.
        if (isCancelled) {
            cancel()
        }
    }

    fun startNextOrFail() {
        // After a cancel, no further fetcher starts and the caller gets no failure callback.
        if (isCancelled) {
            return
        }
        // With three fetchers, failures at index 0 and 1 move on to 2, and a failure at 2 reports
        // to the caller.
        if (currentIndex < fetchers.size - 1) {
            currentIndex++
            loadData(priority, callback)
        } else {
            // The exceptions are copied, so the pooled list can still be released in cleanup.
            this.callback.onLoadFailed(GlideException("Fetch failed", ArrayList<Throwable?>(exceptions!!)))
        }
    }

    override fun onDataReady(data: Any?) {
        if (data != null) {
            callback.onDataReady(data)
        } else {
            startNextOrFail()
        }
    }

    override fun onLoadFailed(e: Exception) {
        // Each failure is recorded before the next fetcher is tried.
        exceptions!!.add(e)
        startNextOrFail()
    }
}
