package events

/** What the masking screen asks of its view model. */
sealed class MaskingEvent

/** The brush-size slider moved; progress is on a 0–100 scale. */
data class ProgressChanged(val progress: Int?) : MaskingEvent()

/** A mask saved earlier is picked: the file is decoded and becomes the mask being painted. */
data class MaskSelected(val maskPath: String) : MaskingEvent()

/** Run the on-device model over the picture and the painted mask; input is what to look for. */
data class InferenceRequested(val input: String) : MaskingEvent()
