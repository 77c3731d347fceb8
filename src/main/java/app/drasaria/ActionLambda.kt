/*
 * Wraps a kind code, an enabled flag and a captured callback or event as a zero-argument lambda.
 * For kinds 0 to 10, invoking it runs a dispatch that feeds events to the callback. The
 * event-taking constructor fixes kind 11, so invoking that instance returns the event wrapped with
 * enabled true.
 */
package app.drasaria

import app.dialogs.DisabledDialog
import app.fenbetix.home.FenbeTixEvent as BaseEvent
import app.fenbetix.home.FenbeTixEvent
import app.eventstate.EventWrapper
import app.fenbetix.home.Retry
import kotlin.jvm.internal.Lambda

class ActionLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val action: Any
) : Lambda<Any>(0), () -> Any {

    /**
     * The callback is widened to Any here, and run casts it back before every call.
     */
    constructor(kind: Int, enabled: Boolean, action: (Any?) -> Unit) : this(kind, enabled, action as Any)

    fun run() {


        // Dialog kinds send DisabledDialog only while disabled, and generate kinds send events
        // only while enabled, so each call sends either nothing or its branch's events.
        when (kind) {
            0, 1 -> {
                if (enabled.not()) {
                    (action as (Any?) -> Unit)(ShowDialog(DisabledDialog))
                }

            }

            2, 3 -> {
                // For example, kind 2 with enabled true makes two calls, refresh then the click
                // analytics event; with enabled false it makes none.
                if (enabled) {
                    (action as (Any?) -> Unit)(Refresh.instance)
                    (action as (Any?) -> Unit)(ShowMessageEvent("Hs_Generate_Button_Clicked"))
                }
            }

            4 -> {
                if (enabled.not()) {
                    (action as (Any?) -> Unit)(
                        app.texttoimage.home.ShowDialog(DisabledDialog)
                    )
                }
            }

            5, 6 -> {
                if (enabled) {
                    (action as (Any?) -> Unit)(app.texttoimage.home.ResetSettings.INSTANCE)
                    (action as (Any?) -> Unit)(
                        app.texttoimage.home.SendAnalyticsEvent("Hs_Generate_Button_Clicked")
                    )
                }
            }

            7, 8 -> {
                if (enabled) {
                    (action as (Any?) -> Unit)(Retry.instance)
                    (action as (Any?) -> Unit)(app.fenbetix.home.SendAnalyticsEvent("Hs_Generate_Button_Clicked"))
                }
            }

            9 -> {
                if (enabled.not()) {
                    (action as (Any?) -> Unit)(
                        app.fenbetix.home.ShowDialog(DisabledDialog)
                    )
                }
            }

            else -> {
                // Kind 10 and any unlisted kind behave like kind 9.
                if (enabled.not()) {
                    (action as (Any?) -> Unit)(
                        app.fenbetix.home.ShowDialog(DisabledDialog)
                    )
                }
            }
        }
    }

    /**
     * Kind 11 with enabled true sends invoke to its else branch, which returns
     * EventWrapper(action, true).
     */
    constructor(action: FenbeTixEvent) : this(11, true, action)

    // Kinds 0-10 run the action and yield Unit; other kinds wrap the captured event
    override fun invoke(): Any {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                run()
                return Unit
            }

            else -> return EventWrapper(action as BaseEvent, enabled)
        }
    }
}
