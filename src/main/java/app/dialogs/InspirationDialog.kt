package app.dialogs

import com.bumptech.glide.e_2

/** The inspiration dialog of a home screen, for the inspiration at index in its list. */
data class InspirationDialog(val index: Int) : e_2()
