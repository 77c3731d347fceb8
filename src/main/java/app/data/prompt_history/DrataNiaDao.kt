package app.data.prompt_history

import androidx.room.RoomDatabase
import app.attest.SignatureTokenFetcher
import app.network.requests.TranslatePromptCoroutine
import cipher.CipherConfig
import com.garrinix.entities.model.TranslatedPrompt
import database.PromptDatabase
import dratania.DrataNiaEntity
import kotlinx.coroutines.flow.Flow
import repository.PromptRepository
import tokenrequest.requestWithToken

/**
 * Prompt-history DAO of ImagineDatabase (insert, list, delete on the DrataNiaEntity table). The
 * same class also carries the values its other users keep in it: the cipher settings read from
 * Remote Config, the remote data source's client, token fetcher and purchase store, and a stored
 * preferences object. In the remote role it sends prompt translations (app.bridge.identifyLanguage
 * reaches it through the language-identify host).
 */
open class DrataNiaDao : PromptDatabase, PromptRepository {

    /** The Room database of the DAO; null when this object serves one of the other roles. */
    @JvmField
    val db: Any?

    @JvmField
    var prefs: Any? = null

    @JvmField
    var cipherConfig: CipherConfig? = null

    @JvmField
    var subscriptionListener: Any? = null

    @JvmField
    var storageHelper: Any? = null

    @JvmField
    var httpClient: Any? = null

    constructor(database: RoomDatabase) {
        db = database
    }

    constructor(value: Any?) {
        db = null
        prefs = value
    }

    constructor(config: CipherConfig) {
        db = null
        cipherConfig = config
    }

    constructor(subscriptionListener: Any?, storageHelper: Any?, httpClient: Any?) {
        db = null
        this.subscriptionListener = subscriptionListener
        this.storageHelper = storageHelper
        this.httpClient = httpClient
    }

    /**
     * Config text as stored. The hidden strings are not decoded in this build, so nothing is
     * turned back into plain text here.
     */
    fun getString(text: String): String = text

    /** Stores the entry; an entry with the same prompt is replaced. Answers the row id. */
    open suspend fun insert(entity: DrataNiaEntity): Long =
        throw IllegalStateException("not a database DAO")

    /** Every stored entry, emitted again whenever the table changes. */
    open fun getAll(): Flow<List<DrataNiaEntity>> =
        throw IllegalStateException("not a database DAO")

    /** Deletes the entry with the same prompt text. Answers the number of rows deleted. */
    open suspend fun delete(entity: DrataNiaEntity): Int =
        throw IllegalStateException("not a database DAO")

    /** Deletes every stored entry. */
    open suspend fun deleteAll(): Unit =
        throw IllegalStateException("not a database DAO")

    /** [text] translated from [from] to [to] by the image API, sent with an integrity token. */
    override suspend fun translatePrompt(text: String, from: String, to: String): Result<TranslatedPrompt?> =
        requestWithToken(storageHelper as SignatureTokenFetcher, false) { token ->
            TranslatePromptCoroutine(this, from, to, text).run(token)
        }.map { it as TranslatedPrompt? }

    /** translatePrompt under the name app.network.requests.QueryContinuation re-enters by. */
    @JvmName("query")
    suspend fun query(text: String, from: String, to: String): Result<TranslatedPrompt?> = translatePrompt(text, from, to)

    companion object {
        @JvmField
        var instance: DrataNiaDao? = null
    }
}
