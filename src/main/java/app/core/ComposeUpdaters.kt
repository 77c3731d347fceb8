package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

// Compose's Updater.set and SkippableUpdater(...) are inline value-class members that Java cannot name;
// ComposeUtils reaches them through here.
object ComposeUpdaters {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun skippable(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}
