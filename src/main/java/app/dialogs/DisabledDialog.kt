package app.dialogs

import com.bumptech.glide.e_2

/** The generate button was tapped while it is disabled. */
object DisabledDialog : e_2()
