package screenevents

/** Nothing told yet: the update check has not answered. */
object InitialEvent : ScreenEvent()
