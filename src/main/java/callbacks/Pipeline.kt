package callbacks

import app.imagegen.FeedbackModel

/** A step that takes a user's feedback on a generated picture and sends it on. */
interface Pipeline {
    suspend fun process(model: FeedbackModel)
}
