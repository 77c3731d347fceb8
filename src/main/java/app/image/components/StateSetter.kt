/*
 * Writes values arriving through an untyped callback into one MutableState, with the integer kind
 * deciding how the argument is cast and transformed before it is stored.
 */
package app.image.components

import android.net.Uri
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.databinding.ContentViewBinding
import app.logging.LogForest
import app.logging.LogTree

class StateSetter(
	private val state: MutableState<Any?>,
	private val kind: Int
) : (Any?) -> Any? {

	public operator fun invoke(value: String) {
		state.value = value
	}

	public operator fun invoke(value: Boolean) {
		state.value = value
	}

	public operator fun invoke(value: Long?) {
		state.value = value
	}

	public operator fun invoke(value: FocusState) {
		// Stores only the focused flag, not the FocusState itself.
		state.value = value.isFocused
	}

	/**
	 * Returns true after storing; kind 7 also sets the CustomBottomSheetState tag and logs before
	 * the store.
	 */
	public operator fun invoke(p1: SheetValue): Boolean? {
		if (kind == 7) {
			LogForest.instance.setTag("CustomBottomSheetState")
			LogTree.logPrimary()
		}
		state.value = p1
		return true
	}

	@Override
	override operator fun invoke(p1: Any?): Any? {
		when (kind) {
			0, 3, 6, 11 -> {
				invoke(p1 as String)
			}
			1, 2, 5, 12 -> {
				invoke(p1 as Long?)
			}
			4, 14 -> {
				invoke(p1 as Boolean)
			}
			7, 8 -> {
				return invoke(p1 as SheetValue)
			}
			9, 10, 15 -> {
				invoke(p1 as FocusState)
			}
			13 -> {
				state.value = p1 as Uri
			}
			16 -> {
				state.value = p1 as ContentViewBinding
			}
			17 -> {
				// Scales by 100, so 0.35 is stored as 35.0f.
				state.value = (p1 as Number).toFloat() * 100f
			}
			else -> {
				invoke(p1 as Boolean)
			}
		}
		// Every kind except 7 and 8 returns Unit.
		return Unit
	}

}
