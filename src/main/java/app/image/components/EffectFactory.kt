/*
 * Builds the dispose handle for a DisposableEffect by passing its three states and a kind through
 * to EffectDisposer; the scope argument is not used.
 */
package app.image.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class EffectFactory(
	private val first: MutableState<out Any?>,
	private val second: MutableState<out Any?>,
	private val state: State<*>,
	private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
	@Override
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		when (kind) {
			0 -> {
				return EffectDisposer(first, second, state, 0)
			}
			1 -> {
				return EffectDisposer(first, second, state, 1)
			}
			2 -> {
				return EffectDisposer(first, second, state, 2)
			}
			else -> {
				// Any kind above 2 maps to 3, so this factory never produces the video cleanup of
				// kind 4.
				return EffectDisposer(first, second, state, 3)
			}
		}
	}

}
