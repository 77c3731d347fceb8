/*
 * Suspends until the requester's attached content is scrolled into view.
 */
package ui

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun  BringIntoViewEffect(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
