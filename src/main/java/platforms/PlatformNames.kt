package platforms

/** Names of the share platforms, numbered from 1 as the share targets number them. */
object PlatformNames {
    private val names = arrayOf("Instagram", "Facebook", "WhatsApp", "Snapchat", "Generic", "Twitter", "PINTEREST")

    /** A number outside 1..7 gives "null". */
    @JvmStatic
    fun nameOf(platform: Int): String = names.getOrElse(platform - 1) { "null" }
}
