/*
 * Accepts an AdvanceOptions value and ignores it, so invoking it changes nothing.
 */
package app.ui

import advanced.AdvanceOptions

object StateValidator : Function1<AdvanceOptions, Unit> {
    override fun invoke(state: AdvanceOptions) {}
}
