/*
 * Implements UpscaleService by sending a file through UpscaleFetchLambda, wrapped in
 * withIntegrityToken.
 */
package upscale

import app.attest.SignatureTokenFetcher
import io.ktor.client.HttpClient
import integrity.withIntegrityToken
import java.io.File
import net.brimeza.SubscriptionListener
import service.UpscaleService

class UpscaleRepository(
    val settings: SubscriptionListener,
    val dispatcher: SignatureTokenFetcher,
    val client: HttpClient
) : UpscaleService {
    
    override suspend fun upscale(file: File): Result<ByteArray> {
        // The first attempt passes false, whereas the rejection path in IntegrityRetryLambda
        // passes true.
        return withIntegrityToken(dispatcher, false, UpscaleFetchLambda(this, file)::invoke)
    }
}
