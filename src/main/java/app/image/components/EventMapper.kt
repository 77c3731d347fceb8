/*
 * Adapts one untyped callback into the shape a UI component calls, turning raw values into screen
 * events chosen by an integer kind. The untyped invoke casts its argument according to kind and
 * forwards to a typed overload, which wraps the value in the matching event class or passes it
 * through unchanged.
 */
package app.image.components

import app.event.NavEvent
import app.imagegen.ImageModel
import app.imagegen.Style
import app.drasaria.CFGStrengthUpdated
import app.drasaria.DeletePrompt
import app.drasaria.ModelSelected
import app.drasaria.NegativePromptUpdated
import app.drasaria.PromptOnClick
import app.drasaria.SelectAspectRatioEvent
import app.texttoimage.home.UpdateSeed as ShowPaywallEvent
import app.drasaria.StyleSelected
import app.texttoimage.home.UpdateCfg as TrackAnalyticsEvent
import app.prompt.model.DrataNiaModel
import app.texttoimage.home.ChangeCfgStrength
import app.texttoimage.home.PromptUpdated
import app.texttoimage.home.SeedUpdated
import app.texttoimage.home.SelectAspectRatio
import app.texttoimage.home.ToggleHighRes as ToggleUpdated
import app.texttoimage.home.UpdateSteps

class EventMapper(
	private val callback: (Any?) -> Unit,
	private val kind: Int
) : (Any?) -> Unit {

	/**
	 * Only kind 12 wraps the style by its incrementalId; kind 13 forwards the Style object itself.
	 */
	public fun emitResult(style: Style) {
		if (kind == 12) {
			callback(StyleSelected(style.incrementalId))
		} else {
			callback(style)
		}
	}

	public fun emitEvent(promptModel: DrataNiaModel) {
		// Kinds 5 and 6 use the imported PromptOnClick and DeletePrompt; 23 and every other kind,
		// such as 24, use the app.texttoimage.home classes of the same names.
		when (kind) {
			5 -> {
				callback(PromptOnClick(promptModel))
			}
			6 -> {
				callback(DeletePrompt(promptModel))
			}
			23 -> {
				callback(app.texttoimage.home.PromptOnClick(promptModel))
			}
			else -> {
				callback(app.texttoimage.home.DeletePrompt(promptModel))
			}
		}
	}

	public fun emitData(event: NavEvent) {
		callback(event)
	}

	public operator fun invoke(value: String) {
		when (kind) {
			7 -> {
				callback(NegativePromptUpdated(value))
			}
			11 -> {
				callback(SelectAspectRatioEvent(value))
			}
			else -> {
				callback(PromptUpdated(value))
			}
		}
	}

	public operator fun invoke(value: Boolean) {
		when (kind) {
			17 -> {
				callback(value)
			}
			else -> {
				callback(ToggleUpdated(value))
			}
		}
	}

	public operator fun invoke(value: Long?) {
		when (kind) {
			10 -> {
				callback(ShowPaywallEvent(value))
			}
			else -> {
				callback(SeedUpdated(value))
			}
		}
	}

	/**
	 * Example: kind 19 receiving the Int 7 arrives here as 7.0f and emits ChangeCfgStrength(7.0f);
	 * kinds 20 and 28 fall through to UpdateSteps.
	 */
	public operator fun invoke(value: Float) {
		when (kind) {
			0, 1, 15, 16 -> {
				callback(value)
			}
			3, 8 -> {
				callback(TrackAnalyticsEvent(value))
			}
			4, 9 -> {
				callback(CFGStrengthUpdated(value))
			}
			19, 27 -> {
				callback(ChangeCfgStrength(value))
			}
			else -> {
				callback(UpdateSteps(value))
			}
		}
	}

	@Override
	override operator fun invoke(p1: Any?) {
		// The cast has to match the kind: a kind from the Float group given a non-Number value,
		// for instance, throws ClassCastException.
		when (kind) {
			0, 1, 3, 4, 8, 9, 15, 16, 19, 20, 27, 28 -> {
				invoke((p1 as Number).toFloat())
			}
			2, 18 -> {
				emitData(p1 as NavEvent)
			}
			5, 6, 23, 24 -> {
				emitEvent(p1 as DrataNiaModel)
			}
			7, 11, 25 -> {
				invoke(p1 as String)
			}
			12, 13 -> {
				emitResult(p1 as Style)
			}
			14 -> {
				callback(ModelSelected(p1 as ImageModel))
			}
			17, 22, 26 -> {
				invoke(p1 as Boolean)
			}
			21 -> {
				callback(SelectAspectRatio((p1 as Number).toInt()))
			}
			else -> {
				// Kind 10 and any unlisted kind land here, so a null seed is accepted.
				invoke(p1 as Long?)
			}
		}
	}

}
