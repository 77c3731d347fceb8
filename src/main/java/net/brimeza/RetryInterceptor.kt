package net.brimeza

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Tries a call up to three times when the connection fails or the server answers 5xx. */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 1
        while (true) {
            val response = try {
                chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt >= MAX_ATTEMPTS) throw e
                attempt++
                continue
            }
            if (response.code < 500 || attempt >= MAX_ATTEMPTS) return response
            response.close()
            attempt++
        }
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
