package app.event

/**
 * Events of the image remix and in-painting home screens to their navigation handler; the plain
 * event opens the prompt generator.
 */
open class PromptGeneratorEvent : NavEvent()
