package app.http2

import content.ContentSource

/**
 * Raised when a body cannot be written, a URL cannot be parsed, or with a formatted message.
 */
class ContentWriteException : IllegalStateException {
    constructor(s: String?, kind: Int) : super(s)
    constructor(content: ContentSource) : super("Failed to write body: " + content::class)
    constructor(urlString: String, e: Throwable) : super("Fail to parse url: $urlString", e)
    /**
     * The message must not be null; a null message throws NullPointerException before formatting.
     */
    constructor(message: String?, vararg obj: Any?) : super(String.format(message!!, *obj))
}
