package tapjoy.core

import io.ktor.http.URLBuilder

/** Adds the integrity token the request is sent with as the token parameter. */
fun URLBuilder.addFieldValue(value: String) {
    parameters.append("token", value)
}

/** Adds the purchase token, when there is one, as the purchase_token parameter. */
fun URLBuilder.addAuthToken(token: String?) {
    if (token != null) {
        parameters.append("purchase_token", token)
    }
}
