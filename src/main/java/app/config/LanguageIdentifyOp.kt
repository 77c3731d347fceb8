/*
 * Runs ML Kit language identification on the text and suspends until a Task listener resumes the
 * continuation. Unlike LanguageIdentifyFn, its success callback is a ContinuationCallback that
 * holds only the continuation, and its failure listener is built with 1 instead of 2. Cancelling
 * the caller does not end the wait.
 */
package app.config

import callbacks.ContinuationCallback
import app.bridge.TaskFailureListener
import app.bridge.TaskSuccessListener
import com.google.android.gms.internal.measurement.c0_2
import logging.LogCall
import logging.Logger
import kotlin.coroutines.suspendCoroutine

internal class LanguageIdentifyOp(
    private val bridge: c0_2,
) : suspend (String) -> Any? {
    override suspend fun invoke(p1: String): Any? {
        return suspendCoroutine { cont ->
            Logger.instance.tag("LanguageIdentifier")
            LogCall.log()
            val task = com.google.mlkit.nl.languageid.LanguageIdentification.getClient().identifyLanguage(p1)
            val callback = ContinuationCallback(1, cont)
            task.addOnSuccessListener(TaskSuccessListener(callback, 1))
                .addOnFailureListener(TaskFailureListener(1, cont))
        }
    }
}
