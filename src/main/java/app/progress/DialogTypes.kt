package app.progress

import com.bumptech.glide.e_2

/** No dialog is shown. */
object NoDialog : e_2()

/** The premium paywall is shown as a dialog. */
object PremiumDialog : e_2()

/** The premium paywall is shown for a locked option of the result screen. */
object PremiumScreen : e_2()

/** The no-internet dialog of the result screen. */
object MainScreen : e_2()

/** The daily-limit dialog shown when generating more is refused. */
object CreateScreen : e_2()
