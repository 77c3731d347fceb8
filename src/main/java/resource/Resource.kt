package resource

/**
 * A value being loaded: its data once there is some, and the message of a failure.
 */
sealed class Resource<out T>(val data: T?, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
