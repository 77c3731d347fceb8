package app.premium.carousel

import androidx.compose.foundation.gestures.ScrollScope

/** One step of the third carousel row: moves it 1 px on. */
class ThirdRowScroll(private val unused: Any?) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(1f)
    }
}
