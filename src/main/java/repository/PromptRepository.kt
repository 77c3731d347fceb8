package repository

import com.garrinix.entities.model.TranslatedPrompt

/** Translates prompt text from one language code to another. */
interface PromptRepository {
    suspend fun translatePrompt(text: String, from: String, to: String): Result<TranslatedPrompt?>
}
