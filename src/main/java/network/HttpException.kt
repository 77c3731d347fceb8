package network

/** A request that came back with an HTTP status its caller does not take. */
class HttpException(message: String?) : RuntimeException(message)
