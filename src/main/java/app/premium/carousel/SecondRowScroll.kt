package app.premium.carousel

import androidx.compose.foundation.gestures.ScrollScope

/** One step of the second carousel row: moves it 2 px on. */
class SecondRowScroll(private val unused: Any?) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(2f)
    }
}
