package size

import app.bridge.identifyLanguage
import com.garrinix.entities.model.TranslatedPrompt
import com.google.android.gms.internal.measurement.c0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The success callback of the language identification of [text]: English or an undetermined
 * language resumes [continuation] with null (the caller keeps its text); any other language has
 * the text translated to English through [host], which resumes [continuation] itself. [kind] is
 * the task kind the caller passes (1: language identification).
 */
class DetectionCallback(
    private val continuation: Continuation<Any?>,
    private val text: String,
    private val kind: Int,
    private val host: c0_2,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val languageCode = result as? String
        if (languageCode == null || languageCode == "und" || languageCode == "en") {
            continuation.resume(null)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as Continuation<TranslatedPrompt?>
        CoroutineScope(Dispatchers.IO).launch {
            identifyLanguage(host, text, languageCode, cont)
        }
    }
}
