package errors

import generation.GenerationException

/** HTTP 401 from the image API, also used when no integrity token could be had to send. */
class UnauthorizedException : GenerationException("not authorized (HTTP 401)")

/** HTTP 406 from the image API: the integrity token was not accepted, so the request is sent again with a fresh one. */
class NotAcceptableException : Exception("integrity token not accepted (HTTP 406)")

/** The 406 failure under the name the integrity retry checks for. */
typealias IntegrityRejectedException = NotAcceptableException

/** The 406 failure under the name IntegrityCheckAction retries on. */
typealias RetryableException = NotAcceptableException

/** The failure IntegrityCheckAction returns when no token could be had: the same as a 401. */
typealias BatchSavedState = UnauthorizedException
