/*
 * Sends a text-to-image request built from the held payload and maps the reply to a ResultState.
 * When not blocked, it translates both prompts, rescales cfg and steps and sets the subscription
 * flag, then calls api.service.textToImage and decodes the returned bytes with BitmapFactory.
 * Success carries the bitmap, a GenerationBlocked failure gives Init without logging, and other
 * failures or exceptions give Error.
 */
package app.art.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.errors.GenerationBlocked
import app.logging.LogForest
import app.logging.LogTree
import app.result2.ResultState
import app.settings.SettingsHolder
import com.bumptech.glide.d_2
import imagepayload.TextToImagePayload
import java.io.ByteArrayInputStream

class PromptArtWithStyle(
    private val api : SettingsHolder,
    private val request: TextToImagePayload
) {
    suspend fun generate():ResultState<Bitmap>{
        try{
            // Idle is returned before any logging, translation or network call, and only when both
            // conditions hold.
            val blocked = d_2.A(api.context) && !api.subscriptionListener.isActive()
            if(blocked){
                return ResultState.Idle
            }
            LogTree.forest.tag("jdoe")
            request.prompt
            LogForest.logMessage()
            // A null translator result keeps the untranslated text, for this prompt and the
            // negative prompt alike.
            val translatedPrompt = api.translator(request.prompt)?.translatedText ?: request.prompt
            val translatedNegative = api.translator(request.negativePrompt)?.translatedText ?: request.negativePrompt
            // cfg becomes cfg * 13 + 3 and steps becomes steps * 30 + 20, so a value of 1 yields
            // 16 and 50; subscribed is 1 only while the subscription is active.
            val payload = request.copy(
                    prompt = translatedPrompt,
                    cfg = request.cfg * 13 + 3,
                    steps = request.steps * 30 + 20,
                    negativePrompt = translatedNegative,
                    subscribed = 1.takeIf { api.subscriptionListener.isActive() } ?: 0
                )
            // both branches send the same request
            val response = if (api.subscriptionListener.isActive()) {
                api.service.textToImage(
                    textToImagePayload = payload,
                )
            } else {
                api.service.textToImage(
                    textToImagePayload = payload,
                )
            }
            // fold is inline, so the returns in its lambdas exit generate directly.
            response.fold(
                    onSuccess = { imageBitMap ->
                    val byte = imageBitMap as ByteArray?
                    if (byte != null) {
                    LogTree.forest.tag("ByteArray")
                    byte.toString()
                    LogForest.logMessage()
                            }
                    val decodedImage = byte?.let {
                    // Yields null for bytes that are not a decodable image, which becomes Error
                    // below, as does a null payload.
                    BitmapFactory.decodeStream(
                        ByteArrayInputStream(it)
                            )
                            }
                    return if (decodedImage != null) {
                        ResultState.Success(decodedImage)
                        } else {
                        ResultState.Error("Error generating art from prompt")
                        }
                        },
                    onFailure = {
                    return if(it is GenerationBlocked){
                        // Unlike the other failure branch, this one returns without logging
                        // anything.
                        ResultState.Init
                    }else{
                        LogTree.forest.tag("ArtGenerationRepoImpl")
                        it.toString()
                        LogForest.logFailure()
                        ResultState.Error("Error generating art from prompt")
                        }
                        }
            )
        }catch (e:kotlin.coroutines.cancellation.CancellationException){
            // Rethrowing keeps coroutine cancellation propagating instead of being reported as an
            // Error by the catch below.
            throw e
        }catch (e:Exception){
            LogTree.forest.tag("ArtGenerationRepoImpl")
            LogForest.logException()
            // A null message turns into the string "null".
            return ResultState.Error(e.message.toString())
        }
    }
}
