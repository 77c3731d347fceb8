package sharing

import kotlinx.coroutines.flow.SharingStarted

/** How the gallery's UI state flows are shared: kept while collected and 5 s after. */
object SharingDefaults {
    @JvmField
    val started: SharingStarted = SharingStarted.WhileSubscribed(5000L)
}
