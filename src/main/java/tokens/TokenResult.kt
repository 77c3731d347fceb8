package tokens

/** Outcome of an integrity token request. */
sealed interface TokenResult

class TokenSuccess(val token: String) : TokenResult {
    val value: String get() = token
}

class TokenFailure(val error: Throwable) : TokenResult

/** A stored token and when it was stored (epoch millis). */
class CachedToken(val token: String, val timestamp: Long)
