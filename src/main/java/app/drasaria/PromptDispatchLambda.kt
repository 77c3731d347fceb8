/*
 * Turns a (seed, negative prompt) callback into two events sent through one shared callback, with
 * an integer kind choosing which event types are built and in which order.
 */
package app.drasaria

import app.fenbetix.home.NegativePromptUpdated as NegativePromptSet
import app.fenbetix.home.SeedUpdated as SeedSet
import app.texttoimage.home.HomeEvent.NegativePromptChanged
import app.texttoimage.home.UpdateSeed as SeedChanged

class PromptDispatchLambda(
    private val callback: (Any) -> Unit,
    private val kind: Int,
) : (Long?, String) -> Unit {
    override operator fun invoke(seed: Long?, negPrompt: String) {
        // Kind 0 sends the prompt event before a ShowPaywallEvent carrying the seed, kind 1 sends
        // the seed first, and any other kind uses the aliased SeedSet and NegativePromptSet types.
        when (kind) {
            0 -> {
                callback(NegativePromptUpdated(negPrompt))
                callback(ShowPaywallEvent(seed))
            }

            1 -> {
                callback(SeedChanged(seed))
                callback(NegativePromptChanged(negPrompt))
            }

            else -> {
                callback(SeedSet(seed))
                callback(NegativePromptSet(negPrompt))
            }
        }
    }
}
