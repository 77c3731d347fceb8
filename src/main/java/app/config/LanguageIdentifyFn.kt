/*
 * Runs ML Kit language identification on the text and suspends until a Task listener resumes the
 * continuation. The success listener gets a DetectionCallback built from the continuation, the
 * input text and bridge. The failure listener gets the continuation directly. suspendCoroutine is
 * not cancellable, so the caller stays suspended until one of the listeners resumes it.
 */
package app.config

import app.bridge.TaskFailureListener
import app.bridge.TaskSuccessListener
import com.google.android.gms.internal.measurement.c0_2
import logging.LogCall
import logging.Logger
import size.DetectionCallback
import kotlin.coroutines.suspendCoroutine

internal class LanguageIdentifyFn(
    private val bridge: c0_2,
) : suspend (String) -> Any? {
    override suspend fun invoke(p1: String): Any? {
        return suspendCoroutine { cont ->
            Logger.instance.tag("LanguageIdentifier")
            LogCall.log()
            val task = com.google.mlkit.nl.languageid.LanguageIdentification.getClient().identifyLanguage(p1)
            val callback = DetectionCallback(cont, p1, 1, bridge)
            task.addOnSuccessListener(TaskSuccessListener(callback, 1))
                .addOnFailureListener(TaskFailureListener(2, cont))
        }
    }
}
