/*
 * Appends the stored access token as an access_token query parameter to every outgoing request.
 * When the reply is 401, it asks tokenApi for a new client-credentials token, passes that token
 * and the preferences to e_2.r, and resends the same request once with the new value. The token is
 * read from shared preferences under the key AccessToken.
 */
package net.brimeza

import android.content.SharedPreferences
import deviant.DeviantNonAuthApi as TokenApi
import okhttp3.Interceptor.Chain as InterceptorChain
import com.bumptech.glide.e_2
import com.lanbetec.data.deviant_art.model.TokenModel
import config.ApiKeys
import okhttp3.Interceptor
import okhttp3.Response
import app.settings2.AppSettings as PreferenceStore

class AccessTokenInterceptor(
    val preferences: PreferenceStore,
    val tokenApi: TokenApi
) : Interceptor {

    override fun intercept(chain: InterceptorChain): Response {
        val sharedPreferences: SharedPreferences = preferences.sharedPreferences
        // A missing or null entry becomes an empty string, so the parameter is still added, with
        // no value.
        val token = sharedPreferences.getString("AccessToken", "") ?: ""
        val request = chain.request()
        val newUrl =
            request.url.newBuilder()
                .addQueryParameter("access_token", token)
                .build()
        // The same request (method, headers, body and tags copied) on the new URL.
        val newRequest = request.newBuilder().url(newUrl).build()
        var originalResponse = chain.proceed(newRequest)

        if (originalResponse.code == 401) {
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
                .setQueryParameter("access_token", newTokenResponse.accessToken)
                .build()
            val newRequest2 = sentRequest.newBuilder().url(newUrl2).build()
            originalResponse = chain.proceed(newRequest2)
            return originalResponse
        }
        return originalResponse
    }
}
