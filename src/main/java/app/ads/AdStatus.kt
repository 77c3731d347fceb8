package app.ads

/** The state of the rewarded ad a free user watches before generating, as the home screens see it. */
sealed class AdStatus

/** The ad was shown to the end. */
object AdSuccess : AdStatus()

/** The ad could not be loaded or shown. */
object AdFailed : AdStatus()

/** The ad is loading. */
object AdLoading : AdStatus()
