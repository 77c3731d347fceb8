package app.bridge

import app.logging.a_2
import app.logging.b_2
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
        b_2.a.e("LanguageIdentifier")
        result.getOrNull()?.translatedText
        a_2.a()
        continuation.resume(result.getOrNull())
    } catch (failure: n_2) {
        b_2.a.e("LanguageIdentifier")
        failure.toString()
        a_2.a()
        continuation.resume(null)
    } catch (ioe: IOException) {
        b_2.a.e("LanguageIdentifier")
        ioe.toString()
        a_2.a()
        continuation.resume(null)
    } catch (oom: OutOfMemoryError) {
        b_2.a.e("LanguageIdentifier")
        oom.toString()
        // Out-of-memory failures call a_2.c instead of a_2.a; the continuation still gets null.
        a_2.c()
        continuation.resume(null)
    }
}
