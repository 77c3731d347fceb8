/*
 * Runs an upload block with an integrity token from SignatureTokenFetcher, and starts over through
 * withIntegrityToken with force set when the block reports a rejected token.
 */
package upscale

import app.attest.SignatureTokenFetcher
import tokens.TokenSuccess as TokenAvailable
import app.logging.LogForest
import app.logging.LogTree
import errors.IntegrityRejectedException
import errors.UnauthorizedException
import integrity.withIntegrityToken

/** Fetches an integrity token and runs [block] with it, starting over with a forced token on rejection. */
class IntegrityRetryLambda(
    private val tokenProvider: SignatureTokenFetcher,
    private val force: Boolean,
    private val block: suspend (String) -> Result<ByteArray>
) {
    suspend fun invoke(): Result<ByteArray> {
        val token = tokenProvider.fetchToken(force)
        
        // Any other fetch outcome skips the block entirely and ends in UnauthorizedException.
        if (token is TokenAvailable) {
            LogForest.tag("IntegrityToken")
            val rawToken = token.value
            LogTree.logSuccess()
            val result = block(token.value)
            // Successes and failures of other types are returned as they are; only
            // IntegrityRejectedException leads to a new attempt, which asks for a forced token.
            if (!result.isFailure || result.exceptionOrNull() !is IntegrityRejectedException) {
                return result
            }
            return withIntegrityToken(tokenProvider, true, block)
        } else {
            LogForest.tag("IntegrityToken")
            LogTree.logFailure()
            return Result.failure(UnauthorizedException())
        }
    }
}
