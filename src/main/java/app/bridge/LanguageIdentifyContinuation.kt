package app.bridge

import app.logging.LogTree
import app.logging.LogForest
import com.garrinix.entities.model.TranslatedPrompt
import com.google.android.gms.internal.measurement.c0_2
import database.PromptDatabase
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import repository.PromptRepository
import retrofit2.HttpException as n_2

/**
 * Translates [sourceText] from [languageCode] to English and resumes [continuation]
 * with the translated prompt, or with null when the translation fails.
 */
internal suspend fun identifyLanguage(
    host: c0_2,
    sourceText: String,
    languageCode: String,
    continuation: Continuation<TranslatedPrompt?>
) {
    // Every failure path below still resumes the continuation exactly once, with null, so the
    // caller never stays suspended.
    try {
        val db = host.d as PromptDatabase
        // The target language is always English, whatever languageCode says.
        val result = (db as PromptRepository).translatePrompt(sourceText, languageCode, "en")
        LogForest.defaultTree.setTag("LanguageIdentifier")
        result.getOrNull()?.translatedText
        LogTree.logPrimary()
        continuation.resume(result.getOrNull())
    } catch (failure: n_2) {
        LogForest.defaultTree.setTag("LanguageIdentifier")
        failure.toString()
        LogTree.logPrimary()
        continuation.resume(null)
    } catch (ioe: IOException) {
        LogForest.defaultTree.setTag("LanguageIdentifier")
        ioe.toString()
        LogTree.logPrimary()
        continuation.resume(null)
    } catch (oom: OutOfMemoryError) {
        LogForest.defaultTree.setTag("LanguageIdentifier")
        oom.toString()
        // Out-of-memory failures call logSecondary instead of logPrimary; the continuation still gets null.
        LogTree.logSecondary()
        continuation.resume(null)
    }
}
