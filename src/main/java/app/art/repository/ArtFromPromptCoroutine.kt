/*
 * Turns a text prompt, an optional style and seed, and a starting bitmap into a generated image
 * through service.remote, and reports the outcome as a state object instead of throwing. invoke
 * may return IdleState early. Otherwise it calls generateArt and decodes the returned bytes into a
 * Bitmap. Success becomes SuccessState; a GenerationException failure becomes InitState; any other
 * failure, undecodable bytes or a caught Exception becomes ErrorState.
 */
package app.art.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.logging.LogForest
import app.logging.LogTree
import app.result2.ErrorState
import app.result2.IdleState
import app.result2.InitState
import app.result2.SuccessState
import com.bumptech.glide.d_2
import generation.GenerationException
import settings.SettingsHolder
import java.io.ByteArrayInputStream

class ArtFromPromptCoroutine(
    private val service: SettingsHolder,
    private val prompt: String,
    private val style: String?,
    private val seed: Int?,
    private val initImage: Bitmap
) {
    suspend operator fun invoke(): Any? {
        return try {
            // Skip generation when the context check passes for a user without a subscription
            if (d_2.A(service.context) && !service.subscriptionListener.isSubscribed()) {
                return IdleState.INSTANCE
            }

            val result = service.remote.generateArt(
                prompt = prompt,
                style = style,
                seed = seed,
                initImage = initImage
            )

            if (result.isSuccess) {
                val artBytes = result.getOrNull()
                val bitmap = artBytes?.let {
                    LogTree.forest.tag("ByteArray")
                    LogForest.debug()
                    // decodeStream returns null when the bytes are not a decodable image, which
                    // leads to the ErrorState below.
                    BitmapFactory.decodeStream(ByteArrayInputStream(it))
                }
                if (bitmap != null) {
                    SuccessState(bitmap)
                } else {
                    ErrorState("Error generating art from prompt")
                }
            } else if (result.exceptionOrNull() is GenerationException) {
                LogTree.forest.tag("ArtGenerationRepoImpl")
                LogForest.error()
                // This case returns InitState rather than an ErrorState, so it carries no message.
                InitState.INSTANCE
            } else {
                LogTree.forest.tag("ArtGenerationRepoImpl")
                LogForest.error()
                ErrorState("Error generating art from prompt")
            }
        } catch (e: Exception) {
            LogTree.forest.tag("ArtGenerationRepoImpl")
            LogForest.exception()
            // When the exception has no message, toString on the null value gives the text "null".
            ErrorState(e.message.toString())
        }
    }
}
