package generation

/** A generation request the service turned down (see errors.UnauthorizedException). */
open class GenerationException(message: String? = null) : Exception(message)
