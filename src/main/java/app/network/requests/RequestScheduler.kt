package app.network.requests

import android.graphics.Bitmap
import app.attest.SignatureTokenFetcher
import app.settings.SettingsHolder
import imagepayload.ImageInpaintPayload
import imagepayload.RemixImagePayload
import imagepayload.TextToImagePayload
import integrity.withIntegrityToken
import java.io.File
import tokenrequest.requestWithToken

/**
 * Runs each image API request with an integrity token from [tokenFetcher]. A 406 (token not
 * accepted) sends the request once more with a freshly fetched token; no token at all fails with
 * errors.UnauthorizedException before anything is sent.
 */
class RequestScheduler(
    private val holder: SettingsHolder,
    private val tokenFetcher: SignatureTokenFetcher,
) {
    /** The second holder form that the remix, variations and image-to-prompt requests take. */
    val remoteHolder: settings.SettingsHolder by lazy {
        settings.SettingsHolder(holder.httpClient, holder.subscriptionListener, this, holder.context)
    }

    suspend fun textToImage(textToImagePayload: TextToImagePayload): Result<ByteArray> =
        withIntegrityToken(tokenFetcher, false, GenerationsCoroutine(holder, textToImagePayload))

    suspend fun remix(remixImagePayload: RemixImagePayload): Result<ByteArray> =
        withIntegrityToken(tokenFetcher, false) { token -> RemixRequest(remoteHolder, remixImagePayload)(token) }

    suspend fun inpaint(imageInpaintPayload: ImageInpaintPayload): Result<ByteArray> =
        withIntegrityToken(tokenFetcher, false, InpaintCoroutine(holder, imageInpaintPayload))

    suspend fun upscale(bitmap: Bitmap): Result<ByteArray> =
        withIntegrityToken(tokenFetcher, false, UpscaleCoroutine(holder, bitmap))

    /** Variations of [initImage] guided by the prompt and style. */
    suspend fun generateArt(prompt: String, style: String?, seed: Int?, initImage: Bitmap): Result<ByteArray> =
        withIntegrityToken(tokenFetcher, false) { token ->
            VariationsRequest(remoteHolder, prompt, style ?: "", seed, initImage)(token)
        }

    /** A prompt describing the picture in [file]. */
    suspend fun promptFromImage(file: File): Result<String> =
        requestWithToken(tokenFetcher, false) { token -> GenerationUploadRequest(remoteHolder, file)(token) }
            .map { it as String }

    // The names the continuation classes of this package (FetchContinuation, LoadContinuation,
    // RefreshContinuation, SendContinuation, SyncContinuation, SubmitContinuation) re-enter by;
    // each is one of the requests above. They return a Result, so the JVM names are given.

    @JvmName("fetch")
    suspend fun fetch(textToImagePayload: TextToImagePayload): Result<ByteArray> = textToImage(textToImagePayload)

    @JvmName("load")
    suspend fun load(remixImagePayload: RemixImagePayload): Result<ByteArray> = remix(remixImagePayload)

    @JvmName("refresh")
    suspend fun refresh(imageInpaintPayload: ImageInpaintPayload): Result<ByteArray> = inpaint(imageInpaintPayload)

    @JvmName("send")
    suspend fun send(bitmap: Bitmap): Result<ByteArray> = upscale(bitmap)

    @JvmName("sync")
    suspend fun sync(file: File): Result<String> = promptFromImage(file)

    @JvmName("submit")
    suspend fun submit(prompt: String, style: String?, seed: Int?, initImage: Bitmap): Result<ByteArray> =
        generateArt(prompt, style, seed, initImage)
}
