package progress

import com.bumptech.glide.e_2

/** The dialog types of the in-painting home, by name. */
object ErrorDialogs {
    /** No dialog. */
    @JvmField
    val NONE: e_2 = app.progress.NoDialog
}
