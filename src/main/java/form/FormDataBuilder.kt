package form

import io.ktor.client.request.forms.FormBuilder

/** Typed field helpers of the multipart request forms. */
object FormDataBuilder {
    /** Adds [value] as the number field [key]. */
    fun appendNumber(builder: FormBuilder, key: String, value: Int) {
        builder.append(key, value)
    }

    /** Adds [value] as the text field [key]. */
    fun appendString(builder: FormBuilder, key: String, value: String) {
        builder.append(key, value)
    }
}
