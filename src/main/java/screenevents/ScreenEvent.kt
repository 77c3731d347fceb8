package screenevents

/**
 * What the update check tells the screens (the splash waits on it). The activity's update
 * handler holds the latest one.
 */
abstract class ScreenEvent
