package i7

/**
 * The outcome of one load: its data once loaded, a failure message with whatever data there is,
 * or no outcome yet.
 */
sealed interface LoadState<out T>

/** Any load outcome, whatever data it carries. */
typealias DataState = LoadState<Any?>

class Loaded<out T>(val data: T) : LoadState<T> {
    override fun toString() = "Loaded($data)"
}

class Partial<out T>(val message: String?, val data: T? = null) : LoadState<T> {
    override fun toString() = "Partial($message, $data)"
}

class Idle<out T>(val data: T? = null) : LoadState<T> {
    override fun toString() = "Idle($data)"
}
