/*
 * Adds the caller's field value and the current subscription token to a request URL builder. Each
 * of the three request classes passes one instance to url().
 */
package app.network.requests

import app.settings.SettingsHolder
import io.ktor.http.URLBuilder
import net.brimeza.SubscriptionListener
import tapjoy.core.addAuthToken
import tapjoy.core.addFieldValue

class SubmitFormData(
    val fieldValue: String,
    val context: SettingsHolder,
    val variant: Int
) : (URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder) {
        // Every variant, including values outside 0 to 3, calls buildForm, so variant never
        // changes the output.
        when (variant) {
            0 -> buildForm(p1)
            1 -> buildForm(p1)
            2 -> buildForm(p1)
            3 -> buildForm(p1)
            else -> buildForm(p1)
        }
    }

    fun buildForm(formData: URLBuilder) {
        formData.addFieldValue(fieldValue)
        // The token is read at each invoke, so each request gets the token current at that moment.
        formData.addAuthToken((context.subscriptionListener as SubscriptionListener).currentToken())
    }
}
