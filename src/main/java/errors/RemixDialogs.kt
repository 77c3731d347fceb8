package errors

import com.bumptech.glide.e_2

// The dialogs of the image remix home, as the ShowDialog values its view model keeps.

/** No network: reload or cancel. */
object NoInternet : e_2()

/** Today's free remixes are used up. */
object LimitExceeded : e_2()

/** The premium paywall, for a premium-only choice. */
object PremiumRequired : e_2()
