package app.event

/**
 * Events of the home screens (text to image, image remix, in-painting) to their navigation handler; the plain
 * event opens the prompt generator.
 */
open class PromptGeneratorEvent : NavEvent()
