package dialogstate

import com.bumptech.glide.e_2

// The dialogs of the in-painting home, as the ShowDialog values its view model keeps.

/** The generation failed; confirming tries again. */
object ConfirmDialogState : e_2()

/** Something went wrong; one button closes the dialog. */
object SingleActionDialogState : e_2()

/** No network; confirming tries again. */
object ChoiceDialogState : e_2()
