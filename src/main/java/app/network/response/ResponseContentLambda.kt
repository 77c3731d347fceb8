/*
 * Zero-argument lambda that reads the response headers, with mode choosing how.
 */
package app.network.response

import kotlin.jvm.internal.Lambda
import yl.b0_2
import zj.q_2

class ResponseContentLambda(val response: HttpResponse, val mode: Int) : Lambda<Any?>(0),
    () -> Any? {

    /**
     * Other modes return null when b finds no Content-Type.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> q_2.m(response.headers)
        else -> response.headers.b("Content-Type")?.let { b0_2.t(it) }
    }
}
