package prompts

import kotlinx.serialization.Serializable

/** Prompts the random-prompt button picks from (remote config "random_prompts"). */
@Serializable
data class RandomPrompts(val prompts: List<String> = emptyList())
