/*
 * Pairs a key with its fetcher; failures stays empty.
 */
package app.loader

import com.bumptech.glide.load.data.DataFetcher
import image.options.Key

class LoadPath<Data : Any>(
    val key: Key,
    val fetcher: DataFetcher<Any>,
) {
    val failures: List<Throwable> = emptyList()
}
