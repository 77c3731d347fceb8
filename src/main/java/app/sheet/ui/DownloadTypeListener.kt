package app.sheet.ui

// Default click handler used when no listener is supplied.
internal class DownloadTypeListener : Function1<DownloadType, Unit> {
    /**
     * Ignores every type, so a button given this listener does nothing when clicked.
     */
    override fun invoke(p1: DownloadType) {
    }

    companion object {
        val instance = DownloadTypeListener()
    }
}
