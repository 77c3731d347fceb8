/*
 * Collects request settings in mutable fields and packages them into a NoOpBooleanAction. A
 * PreviewCallback is kept in the concurrent extras map under ResetEvent.CALLBACK_KEY. copyFrom
 * copies another builder's state onto this one.
 */
package app.request

import app.request.callback.PreviewCallback
import app.request.model.FormDataBuilder
import app.request.model.RequestHeadersBuilder
import app.request.model.SheetHeader
import app.request.model.StringHolder
import app.content.ContentSource
import app.transfer.TransferDefaults
import io.ktor.http.takeFrom
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.putAll
import kotlinx.coroutines.SupervisorJob

internal class RequestBuilder :SheetHeader{
    val headers = RequestHeadersBuilder()
    var sizeMode= StringHolder.DEFAULT
    override val formData =FormDataBuilder()
    var transformation: Any = TransferDefaults.DEFAULT
    /**
     * Each builder gets its own SupervisorJob, and copyFrom never replaces it.
     */
    var context= SupervisorJob()
    val extras=Attributes(concurrent = true)

    /**
     * Fails with IllegalStateException whenever transformation is not a ContentSource. The message
     * includes the offending value.
     */
    fun build(): NoOpBooleanAction {
        return NoOpBooleanAction(
            headers = headers.build(),
            sizeMode = sizeMode,
            formData = formData.build(),
            transferDefaults = transformation as? ContentSource
                ?: error("No request transformation found: $transformation"),
            coroutineContext = context,
            extras = extras
        )
    }

    /**
     * A null callback removes the key instead of storing null, so later reads see no callback at
     * all.
     */
    fun setCallback(callback: PreviewCallback?) {
        if (callback != null) {
            extras[ResetEvent.CALLBACK_KEY] = callback
        } else {
            extras.map().remove(ResetEvent.CALLBACK_KEY)
        }
    }

    fun copyFrom(other: RequestBuilder) {
        sizeMode = other.sizeMode
        transformation = other.transformation
        // Going through setCallback means an absent callback on the other builder clears any
        // callback this builder held.
        setCallback(other.extras[ResetEvent.CALLBACK_KEY] as PreviewCallback?)

        // Copy headers
        headers.takeFrom(other.headers)
        // Intentional self-assignment of the copied segments
        headers.pathSegments = headers.pathSegments

        // Copy formData
        formData.appendAll(other.formData)

        // Copy extras
        extras.putAll(other.extras)
    }
}
