package engine

import android.graphics.Bitmap

/** On-device inference over a picture and its painted mask. */
interface InferenceEngine {
    fun getInference(image: Bitmap, mask: Bitmap, input: String): Result<InferenceResult>
}

/** What one inference gives: the picture it made, if any. */
class InferenceResult(val data: Bitmap?)
