package masking

/** What the masking screen tells the screens around it. */
sealed class PLContainerInteractionModelView {
    /** Leave the masking screen without handing a mask back. */
    object ViewUsageFinish : PLContainerInteractionModelView()

    /** The mask is painted and saved: both paths go back to the screen that opened masking. */
    data class MaskReady(val imagePath: String, val maskPath: String) : PLContainerInteractionModelView()
}
