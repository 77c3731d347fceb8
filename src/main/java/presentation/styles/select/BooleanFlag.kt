package presentation.styles.select

import com.bumptech.glide.g_2

/** Select-style action: shows (true) or hides (false) the premium dialog through the view model's isLoadingFlow. */
class BooleanFlag(val value: Boolean) : g_2()
