package app.network

/** The outcome of a search request; each kind may carry the results it has. */
sealed class ApiResult<out T>(val data: T?) {
    class Success<T>(data: T) : ApiResult<T>(data)

    class Error<T>(val message: String, data: T? = null) : ApiResult<T>(data)

    class Loading<T>(data: T? = null) : ApiResult<T>(data)
}
