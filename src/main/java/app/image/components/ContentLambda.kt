package app.image.components

import androidx.compose.runtime.Composable
import remixsettings.ControlsState

// Re-runs showAdvanceSettings with the captured arguments when the scope recomposes.
class ContentLambda(
	private val enabled: Boolean,
	private val focusable: Boolean,
	private val tint: Int,
	private val label: String,
	private val onFirst: (Any?) -> Unit,
	private val onSecond: (Any?) -> Unit,
	private val onThird: () -> Unit,
	private val onFourth: () -> Unit,
	private val width: Float,
	private val height: Float,
	private val controlsState: ControlsState,
	private val duration: Long?,
	private val content: (Long, String) -> Unit,
	private val onFifth: (Any?) -> Unit
) {

	/**
	 * Arguments go positionally in constructor order, so swapping same-typed ones such as width
	 * and height would still compile.
	 */
	@Composable
	public operator fun invoke() {
		showAdvanceSettings(
			enabled,
			focusable,
			tint,
			label,
			onFirst,
			onSecond,
			onThird,
			onFourth,
			width,
			height,
			controlsState,
			duration,
			content,
			onFifth
		)
	}

}
