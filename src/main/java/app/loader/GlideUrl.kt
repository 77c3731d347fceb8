/*
 * Wraps either a URL or a non-empty URL string as an image-loading key whose identity is its
 * string form. equals, hashCode, toString and the disk cache digest all derive from cacheKey, and
 * equals and hashCode also use the headers. toURL lazily percent-encodes that string and caches
 * both the encoded string and the resulting URL.
 */
package app.loader

import android.net.Uri
import android.text.TextUtils
import image.options.Key
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest

/** Wraps a URL, or a URL string, used as a model and as a disk cache key.  */
class GlideUrl : Key {
    private val url: URL?
    private val stringUrl: String?
    private val headers: Headers
    /**
     * Filled on the first toURL call and reused afterwards.
     */
    private var safeStringUrl: String? = null
    private var safeUrl: URL? = null
    /**
     * Volatile so bytes computed on one thread are visible to others; threads that race compute
     * equal bytes from the same key.
     */
    @Volatile
    private var cacheKeyBytes: ByteArray? = null
    private var hashCode: Int = 0

    /**
     * @param url   The URL to wrap.
     */
    constructor(url: URL) {
        this.url = url;
        this.stringUrl = null;
        this.headers = Headers.DEFAULT;
    }

    constructor(url: String?) {
        this.url = null;
        // Rejecting null or empty here means cacheKey is never null for this constructor.
        if (url.isNullOrEmpty()) throw IllegalArgumentException("Must not be null or empty");
        this.stringUrl = url;
        this.headers = Headers.DEFAULT;
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        if (cacheKeyBytes == null) {
            cacheKeyBytes = cacheKey.toByteArray(Key.CHARSET)
        }
        messageDigest.update(cacheKeyBytes!!)
    }

    /**
     * @return The url after it has been sanitized to make sure only safe characters exist in the url.
     */
    @Throws(MalformedURLException::class)
    fun toURL(): URL {
        if (safeUrl == null) {
            if (TextUtils.isEmpty(this.safeStringUrl)) {
                var safeStringUrl = this.stringUrl
                if (TextUtils.isEmpty(safeStringUrl)) {
                    safeStringUrl = this.url!!.toString()
                }
                this.safeStringUrl = Uri.encode(safeStringUrl, ALLOWED_URI_CHARS)
            }
            this.safeUrl = URL(this.safeStringUrl)
        }
        return this.safeUrl!!
    }

    override fun equals(other: Any?): Boolean {
        // A URL and a string with the same text compare equal, since both constructors use the
        // same headers.
        return other is GlideUrl
                && this.cacheKey == other.cacheKey
                && this.headers == other.headers
    }

    override fun hashCode(): Int {
        if (this.hashCode == 0) {
            this.hashCode = this.cacheKey.hashCode()
            // Combines the key and the headers as 31 × key hash + header hash, matching the fields
            // equals compares.
            this.hashCode = 31 * this.hashCode + this.headers.hashCode()
        }
        return this.hashCode
    }

    val cacheKey: String
        get() = if (stringUrl != null) this.stringUrl else this.url!!.toString()

    override fun toString(): String {
      return  this.cacheKey
    }

    companion object {
        private const val ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%;\$"
    }
}
