package tokenrequest

import app.attest.SignatureTokenFetcher
import app.coroutine.IntegrityCheckAction

/** Runs [requestAction] with an integrity token; a retryable failure (406) starts it over with a fresh one. */
suspend fun requestWithToken(
    tokenProvider: SignatureTokenFetcher,
    useFallback: Boolean,
    requestAction: suspend (String) -> Result<Any?>,
): Result<Any?> = IntegrityCheckAction(tokenProvider, useFallback, requestAction).run()
