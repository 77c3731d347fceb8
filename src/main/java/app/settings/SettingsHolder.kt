package app.settings

import android.content.Context
import app.attest.SignatureTokenFetcher
import app.network.requests.RequestScheduler
import com.garrinix.entities.model.TranslatedPrompt
import net.brimeza.SubscriptionListener

/**
 * Remote data source of the image API, in two layers: the inner one holds the ktor client, the
 * premium state and the integrity token source, and builds the [service]; the outer one wraps an
 * inner one with the language identification (app.config.LanguageIdentifyFn, behind [translator])
 * and the context.
 */
class SettingsHolder private constructor(
    @JvmField val httpClient: Any?,
    @JvmField val subscriptionListener: SubscriptionListener,
    @JvmField val context: Context?,
    private val languageIdentify: (suspend (String) -> Any?)?,
    tokenFetcher: SignatureTokenFetcher?,
    inner: SettingsHolder?,
) {
    /** Sends the image requests, each with an integrity token. */
    val service: RequestScheduler =
        inner?.service ?: RequestScheduler(this, requireNotNull(tokenFetcher) { "tokenFetcher" })

    constructor(
        httpClient: Any?,
        subscriptionListener: SubscriptionListener,
        tokenFetcher: SignatureTokenFetcher,
        preferences: Any?,
    ) : this(httpClient, subscriptionListener, null, null, tokenFetcher, null)

    constructor(
        service: SettingsHolder,
        subscriptionListener: SubscriptionListener,
        languageIdentify: suspend (String) -> Any?,
        context: Context,
    ) : this(service.httpClient, subscriptionListener, context, languageIdentify, null, service)

    /**
     * The text in English when language identification finds another language and the translation
     * request succeeds; null otherwise, and the caller keeps its text.
     */
    suspend fun translator(text: String): TranslatedPrompt? {
        val identify = languageIdentify ?: return null
        if (text.isBlank()) {
            return null
        }
        return identify(text) as? TranslatedPrompt
    }
}
