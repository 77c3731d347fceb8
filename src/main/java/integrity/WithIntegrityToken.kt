package integrity

import app.attest.SignatureTokenFetcher
import upscale.IntegrityRetryLambda

/** Runs [block] with an integrity token; a rejected token (406) starts it over with a fresh one. */
suspend fun withIntegrityToken(
    tokenProvider: SignatureTokenFetcher,
    force: Boolean,
    block: suspend (String) -> Result<ByteArray>,
): Result<ByteArray> = IntegrityRetryLambda(tokenProvider, force, block).invoke()
