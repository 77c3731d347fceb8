/*
 * Supplies the cleanup step for a Compose DisposableEffect, chosen by an integer kind. Kinds 0 to
 * 3 read two mutable states when the effect leaves composition and pass their values to the
 * function held in a third state; kind 4 stops a video view and detaches its lifecycle observer.
 */
package app.image.components

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class EffectDisposer private constructor(
	private val first: Any,
	private val second: Any,
	private val state: State<*>,
	private val kind: Int
) : DisposableEffectResult {

	constructor(
		first: MutableState<*>,
		second: MutableState<*>,
		state: State<*>,
		kind: Int
	) : this(first as Any, second as Any, state, kind)

	// Kind 4: stops the video and detaches the lifecycle observer.
	constructor(
		videoViewRef: Ref.ObjectRef<VideoView?>,
		lifecycleOwner: State<LifecycleOwner>,
		observer: LifecycleEventObserver
	) : this(videoViewRef, observer, lifecycleOwner, 4)

	@Override
	override fun dispose() {
		// No cast is checked against kind, so pairing a kind with states of other value types
		// fails with ClassCastException only when dispose runs.
		when (kind) {
			// Both values and the callback are read at dispose time, not at creation, so the
			// latest assignments are the ones used.
			0 -> {
				(state.value as (String?, String?) -> Unit)(
					(first as MutableState<String?>).value,
					(second as MutableState<String?>).value
				)
			}
			1 -> {
				(state.value as (Uri?, Boolean?) -> Unit)(
					(first as MutableState<Uri?>).value,
					(second as MutableState<Boolean?>).value
				)
			}
			2 -> {
				(state.value as (Uri?, Boolean?) -> Unit)(
					(first as MutableState<Uri?>).value,
					(second as MutableState<Boolean?>).value
				)
			}
			3 -> {
				(state.value as (String?, String?) -> Unit)(
					(first as MutableState<String?>).value,
					(second as MutableState<String?>).value
				)
			}
			else -> {
				// Reached by kind 4 and by any kind above 3; an unset reference throws rather than
				// skipping the cleanup.
				val videoView = (first as Ref.ObjectRef<VideoView?>).element
					?: throw UninitializedPropertyAccessException("lateinit property videoView has not been initialized")
				videoView.stopPlayback()
				(state.value as LifecycleOwner).lifecycle.removeObserver(
					second as LifecycleEventObserver
				)
			}
		}
	}

}
