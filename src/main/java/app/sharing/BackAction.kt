package app.sharing

import app.event.Back
import app.event.NavEvent

/** The back action of a screen whose events go to [onEvent]: it sends Back. */
fun rememberValue(onEvent: (NavEvent) -> Unit): () -> Unit = { onEvent(Back.INSTANCE) }
