package app.errors

/** The HTTP status failures of errors, under the names the ktor requests import. */
typealias NotAcceptableException = errors.NotAcceptableException

typealias UnauthorizedException = errors.UnauthorizedException

/** A request the service turned down (401); the art repositories map it to their Init state. */
typealias GenerationBlocked = generation.GenerationException
