package net.brimeza

import android.content.SharedPreferences
import deviant.DeviantNonAuthApi as TokenApi
import chain.InterceptorChain
import com.bumptech.glide.e_2
import com.lanbetec.data.deviant_art.model.TokenModel
import config.ApiKeys
import http.Interceptor
import http.Request
import http.Response
import prefs.PreferenceStore
import java.util.Collections
import java.util.LinkedHashMap

class AccessTokenInterceptor(
    val preferences: PreferenceStore,
    val tokenApi: TokenApi
) : Interceptor {

    /**
     * Adds the stored token as an access_token query parameter. On a 401 it fetches a
     * client-credentials token, stores it, and retries once.
     */
    override fun intercept(chain: InterceptorChain): Response {
        val sharedPreferences: SharedPreferences = preferences.sharedPreferences
        // A missing preference gives "" and the parameter is still added.
        val token = sharedPreferences.getString("AccessToken", "") ?: ""
        val request = chain.request
        val newUrl =
            request.url.newBuilder()
                .addQueryParameter("access_token", token)
                .build()
        val method = request.method
        val body = request.body
        val tags: MutableMap<Class<*>, Any> =
            if (request.tags.isEmpty()) LinkedHashMap() else request.tags.toMutableMap()
        val headers = request.headers.newBuilder().build()
        // The rebuilt request gets its own read-only copy of the tags, so later changes to the
        // mutable map do not reach it.
        val immutableTags: Map<Class<*>, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        val newRequest = Request(
            newUrl,
            method,
            headers,
            body,
            immutableTags
        )
        var originalResponse = chain.proceed(newRequest)

        // Only a 401 triggers a refresh. The retried response is returned whatever its code.
        if (originalResponse.code == 401) {
            // The failed response is closed before the retry, because it is dropped once the retry
            // starts.
            originalResponse.close()
            val params = mapOf(
                "client_id" to ApiKeys.clientId.value,
                "client_secret" to ApiKeys.clientSecret.value,
                "grant_type" to "client_credentials"
            )

            val newTokenResponse: TokenModel = tokenApi.getToken(params)
            e_2.r("AccessToken", newTokenResponse.accessToken, sharedPreferences)
            val sentRequest = originalResponse.request
            val newUrl2 = sentRequest.url.newBuilder()
                .addQueryParameter("access_token", newTokenResponse.accessToken)
                .build()
            val method2 = sentRequest.method
            val body2 = sentRequest.body
            val tags2: MutableMap<Class<*>, Any> =
                if (sentRequest.tags.isEmpty()) LinkedHashMap() else sentRequest.tags.toMutableMap()
            val headers2 = sentRequest.headers.newBuilder().build()
            val immutableTags2: Map<Class<*>, Any> =
                if (tags2.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags2))
            val newRequest2 = Request(
                newUrl2,
                method2,
                headers2,
                body2,
                immutableTags2
            )
            originalResponse = chain.proceed(newRequest2)
            return originalResponse
        }
        return originalResponse
    }
}
