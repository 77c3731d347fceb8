/*
 * Wraps any value as a cache key whose equality and hash follow the wrapped object, so equal
 * objects give equal keys.
 */
package app.cache.key

import image.options.DefaultLambdas
import java.security.MessageDigest

class ObjectKey(val `object`: Any) : DefaultLambdas {
    override fun equals(o: Any?): Boolean {
        if (o is ObjectKey) {
            return `object` == o.`object`
        }
        return false
    }

    override fun hashCode(): Int {
        return `object`.hashCode()
    }

    override fun updateDigest(messageDigest: MessageDigest) {
        // Objects with the same toString text give the same digest, even when equals would differ.
        messageDigest.update(`object`.toString().toByteArray(DefaultLambdas.charset))
    }

    override fun toString(): String {
        return "ObjectKey{object=" + `object` + '}'
    }
}
