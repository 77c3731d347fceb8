package app.progress

/** Where a paywall was opened from; DEFAULT is the paywall a screen opens on its own. */
enum class ProgressSource {
    DEFAULT,
}
