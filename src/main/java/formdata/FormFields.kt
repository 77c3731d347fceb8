package formdata

import io.ktor.client.request.forms.FormBuilder

/** Adds the caller's token as the "Bearer" field of a request form. */
fun appendText(builder: FormBuilder, token: String) {
    builder.append("Bearer", token)
}

/** Adds the subscription flag as the "Premium" field, sent as the strings "True" or "False". */
fun appendSubscription(builder: FormBuilder, premium: Boolean) {
    builder.append("Premium", if (premium) "True" else "False")
}
