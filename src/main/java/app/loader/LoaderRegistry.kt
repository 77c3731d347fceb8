/*
 * Keeps an ordered list of codec entries, each tied to a data class and a resource class, and
 * builds converters from them on demand. Lookups walk the entries in append order, match them with
 * isAssignableFrom and build each match through its codec, passing in the registry itself.
 * activeEntries marks the entries under construction: they are skipped when reached again during a
 * nested lookup, and the set is cleared whenever a build throws. All public methods are
 * synchronized on the registry.
 */
package app.loader

import androidx.core.util.Pools
import com.bumptech.glide.NoComponentAvailableException

class LoaderRegistry(listPool: Pools.Pool<MutableList<Throwable>>) {
    private val entries: MutableList<Entry<*, *>>
    private val activeEntries: MutableSet<Entry<*, *>>
    private val factory: EmptyFactory
    private val listPool: Pools.Pool<MutableList<Throwable>>

    init {
        factory = emptyFactory;
        entries = ArrayList();
        activeEntries = HashSet()
        this.listPool = listPool
    }

    @Synchronized
    fun <D: Any, R: Any> append(dataClass: Class<D>, resourceClass: Class<R>, codec: Codec<D,R>) {
        val entry = Entry(dataClass, resourceClass, codec)
        // Inserting at index size appends, so earlier registrations come first in every lookup
        // result.
        entries.add(entries.size, entry)
    }

    @Synchronized
    fun <M: Any> getLoaders(modelClass: Class<M>): ArrayList<Converter<M,*>> {
        try {
            val loaders: ArrayList<Converter<M, *>> = ArrayList<Converter<M, *>>()
            for (entry in entries) {
                if (activeEntries.contains(entry)) {
                    continue
                }
                // Matches when the entry's data class is the model class or a supertype of it.
                if (entry.dataClass.isAssignableFrom(modelClass)) {
                    activeEntries.add(entry)
                    val l: Converter<M, *> = entry.codec.build(this) as Converter<M, *>


                    loaders.add(l)
                    activeEntries.remove(entry)
                }
            }
            return loaders
        } catch (t: Throwable) {
            // Clearing on failure leaves no entry marked active; the monitor is reentrant, so
            // nested calls on the same thread from a codec still get in.
            activeEntries.clear()
            throw t
        }
    }

    @Synchronized
    fun <M: Any, R: Any> buildLoadPath(
        dataClass: Class<M>,
        resourceClass: Class<R>
    ): Converter<M,R> {
        try {
            val loaders: ArrayList<Converter<M, R>> =
                ArrayList()
            var loaderNullOrEmpty: Boolean = false
            for (entry in entries) {
                // An entry that is still being built is skipped to avoid recursion.
                if (activeEntries.contains(entry)) {
                    // Records that something was skipped, which turns an empty result into the
                    // shared empty converter instead of an exception.
                    loaderNullOrEmpty = true
                    continue
                }
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                        entry.resourceClass.isAssignableFrom(resourceClass)) {
                    activeEntries.add(entry)
                    val load: Converter<M, R> =
                        entry.codec.build(this) as Converter<M, R>
                    loaders.add(load)
                    activeEntries.remove(entry)
                }
            }
            var result: Converter<M, R>

            // Two or more matches become one MultiConverter that shares the list pool, and a
            // single match is returned as it is.
            if (loaders.size > 1) {
                result = MultiConverter<M, R>(loaders, listPool)
            } else if (loaders.size == 1) {
                result = loaders[0]
            } else {
                if (loaderNullOrEmpty) {
                    result = emptyResult as EmptyResult<M, R>
                } else {
                    throw NoComponentAvailableException(dataClass, resourceClass);
                }
            }
            return result;
        } catch (t: Throwable) {
            activeEntries.clear()
            throw t
        }

    }

    @Synchronized
    fun <M: Any> getDataClasses(modelClass: Class<M>?): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (entry in entries) {
            // Returns the resource classes of the matching entries, each only once and in entry
            // order, and ignores activeEntries.
            if (!result.contains(entry.resourceClass) && entry.dataClass.isAssignableFrom(modelClass)) {
                result.add(entry.resourceClass)
            }
    }
        return result
    }

    companion object {
        val emptyFactory: EmptyFactory = EmptyFactory()
        /**
         * Shared instance that buildLoadPath casts and returns when only active entries were
         * found.
         */
        val emptyResult: EmptyResult<Any,Any> = EmptyResult<Any, Any>(1)
    }
}
