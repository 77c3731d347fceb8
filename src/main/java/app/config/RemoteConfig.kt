package app.config

import app.imagegen.ProfanityWordsList
import app.imagegen.ProfanityWordsListSerializer
import kotlinx.serialization.DeserializationStrategy
import common.remoteConfig
import kotlinx.serialization.json.Json

/** Remote-config values the shared view model reads without a loader of their own. */
class RemoteConfig {
    fun getLong(key: String): Long = remoteConfig().getLong(key)
    fun getString(key: String): String = remoteConfig().getString(key)

    /** The banned words of "profanity_list", which the prompt fields mark; none when it is empty. */
    @Suppress("UNCHECKED_CAST")
    fun bannedWords(): List<String> = getString("profanity_list").takeIf { it.isNotEmpty() }?.let {
        Json { ignoreUnknownKeys = true }.decodeFromString(ProfanityWordsListSerializer.INSTANCE as DeserializationStrategy<ProfanityWordsList>, it).bannedWords as List<String>
    } ?: emptyList()
}
