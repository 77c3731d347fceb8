/*
 * Fetches a signature token, passing useFallback through, and runs requestAction with the token
 * once it arrives. It logs under the IntegrityToken tag on both outcomes. A failure caused by a
 * RetryableException is handed to requestWithToken with the fallback forced on.
 */
package app.coroutine

import app.logging.LogForest
import app.logging.LogTree
import errors.BatchSavedState
import errors.RetryableException
import app.attest.SignatureTokenFetcher
import tokenrequest.requestWithToken
import tokens.TokenSuccess

class IntegrityCheckAction(
    private val tokenProvider: SignatureTokenFetcher,
    private val useFallback: Boolean,
    private val requestAction: suspend (String) -> Result<Any?>
) {
    suspend fun run(): Result<Any?> {
        when (val tokenResult = tokenProvider.fetchToken(useFallback)) {
            is TokenSuccess -> {
                LogForest.tag("IntegrityToken")
                LogTree.logTokenReceived()
                val response = requestAction(tokenResult.token)
                    // Only a failed Result whose exception is a RetryableException takes the
                    // second path. A success, or a failure with any other exception type, is
                    // returned exactly as it came.
                    return if (
                        response.isFailure &&
                        response.exceptionOrNull() is RetryableException
                    ) {
                        // Retryable failure: run the request again with the fallback flag set
                        requestWithToken(tokenProvider, true, requestAction)
                    } else {
                        response
                    }
            }

            else -> {
                LogForest.tag("IntegrityToken")
                LogTree.logTokenFailed()
                // Any token result other than TokenSuccess ends here, and requestAction is never
                // called.
                return Result.failure(BatchSavedState())
            }
        }
    }
}
