package app.dialogs

import com.bumptech.glide.e_2

/** Dialog types of the result sheets. */
abstract class DialogType : e_2() {
    /** The information dialog of the advanced-settings sheet. */
    object Info : DialogType()
}

/** Asks to discard the current result before starting again. */
object ResetDialog : e_2()
