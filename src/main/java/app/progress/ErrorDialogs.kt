package app.progress

import com.bumptech.glide.e_2

/** The error dialog is shown. */
object ErrorDialogs : e_2()
