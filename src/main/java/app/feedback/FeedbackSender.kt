package app.feedback

import android.app.Application
import android.graphics.Bitmap
import app.imagegen.FeedbackModel
import composables.FeedbackApi
import java.io.File

/** Sends the user's feedback on a picture through the feedback endpoint. */
class FeedbackSender(private val api: FeedbackApi, private val application: Application) {
    /**
     * Writes [picture] to the cache and sends it with the report; a failed send is handed back,
     * not thrown, since nothing waits on it.
     */
    suspend fun send(prompt: String, feedbackType: String, feedbackText: String?, picture: Bitmap,
                     seed: String?, cfgScale: String?, styleId: String?): Result<Any?> = runCatching {
        val file = File(application.cacheDir, "feedback.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        api.submitFeedback(FeedbackModel(prompt, feedbackType, file, feedbackText, seed, cfgScale, styleId,
            picture.height.toString(), picture.width.toString()))
    }
}
