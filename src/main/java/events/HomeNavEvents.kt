package events

import app.event.Back
import app.event.NavEvent
import app.event.NavigateTo

// The navigation events the text-to-image home sends up to the graph.

/** Back from the home. */
@JvmField val NavigateBack: NavEvent = Back.INSTANCE

/** To the results of the generation just started. */
@JvmField val OpenGeneration: NavEvent = NavigateTo("Results")
