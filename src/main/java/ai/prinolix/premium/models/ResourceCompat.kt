package ai.prinolix.premium.models

/** Loading state of the premium packages shown on the paywall. */
sealed class ResourceCompat<out T> {
    /** Nothing has been loaded yet. */
    data object Idle : ResourceCompat<Nothing>()

    data class Success<out T>(val data: T) : ResourceCompat<T>()

    data class ErrorResult(val throwable: Throwable) : ResourceCompat<Nothing>()
}
