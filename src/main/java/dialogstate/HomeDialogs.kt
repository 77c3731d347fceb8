package dialogstate

import com.bumptech.glide.e_2

// The dialogs of the text-to-image home, as the ShowDialog values its view model keeps.

/** Today's free generations are used up. */
object ShowLimitDialog : e_2()

/** The generation failed. */
object ShowErrorDialog : e_2()

/** The inspiration at [index] of the home's list, to try its prompt. */
class ShowInspirationDialog(val index: Int) : e_2()

/** The prompt breaks the community guidelines. */
object ShowWarningDialog : e_2()
