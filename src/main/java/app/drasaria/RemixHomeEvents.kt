package app.drasaria

/** The user asked to go premium from the image remix home. */
object UpgradeToPremium : HomeEventPayload()

/** An analytics event of the image remix home, by name. */
class ShowMessageEvent(val eventName: String) : HomeEventPayload()

/** Remix was asked for with no picture chosen. */
object BitmapMissing : HomeEventPayload()
