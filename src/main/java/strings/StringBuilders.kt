package strings

/** toString helpers of the event classes. */
object StringBuilders {
    /** Appends the value and the closing text and gives the whole string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, end: String): String =
        builder.append(value).append(end).toString()
}
