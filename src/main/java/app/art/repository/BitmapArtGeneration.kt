/*
 * Upscales the held bitmap through api.service and maps the outcome to a ResultState: Idle when
 * blocked, Success with the decoded bitmap, Init for a GenerationBlocked failure, and Error for
 * any other failure or thrown exception.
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
import java.io.ByteArrayInputStream

class BitmapArtGeneration(
    private val api : SettingsHolder,
    private val bitmap: Bitmap
) {
    suspend fun generate():ResultState<Bitmap>{
        try{
            // Blocking needs both conditions, so an active subscription always lets the call
            // proceed.
            val blocked = d_2.A(api.context) && !api.subscriptionListener.isActive()
            if(blocked){
                return ResultState.Idle
            }
            val response = api.service.upscale(bitmap)
            // The returns inside these lambdas exit generate itself, which works because fold is
            // inline; nothing after the fold runs.
            response.fold(
                onSuccess = { imageBitMap ->
                    val byte = imageBitMap as ByteArray?
                    if (byte != null) {
                        LogTree.forest.tag("ByteArray")
                        byte.toString()
                        LogForest.logMessage()
                    }
                    val decodedImage = byte?.let { decoration->
                        BitmapFactory.decodeStream(
                            ByteArrayInputStream(decoration)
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
                        LogTree.forest.tag("ArtGenerationRepoImpl")
                        LogForest.logFailure()
                        ResultState.Init
                    }else{
                        LogTree.forest.tag("ArtGenerationRepoImpl")
                        it.toString()
                        LogForest.logFailure()
                        ResultState.Error("Error generating art from prompt")
                    }
                }
            )
        }catch (e:Exception){
            LogTree.forest.tag("ArtGenerationRepoImpl")
            LogForest.logException()
            // A null message turns into the string "null".
            return ResultState.Error(e.message.toString())
        }
    }
}
