package promptgenerator

/** A switch of the prompt generator: whether it is on. */
class PromptSwitchState(val isChecked: Boolean)
