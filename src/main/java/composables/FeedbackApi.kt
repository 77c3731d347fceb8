package composables

import app.imagegen.FeedbackModel
import java.io.File

/** The feedback endpoint: a report on a picture, and a picture sent for restoration. */
interface FeedbackApi {
    suspend fun submitFeedback(feedback: FeedbackModel): Any?

    suspend fun submitRestoration(file: File): Any?
}
