/*
 * A social-link click handler that does nothing, usable as a default callback.
 */
package app.drawer

import app.drawer.model.SocialLinkItem

object EmptyClickHandler : (SocialLinkItem) -> Unit {
    override fun invoke(it: SocialLinkItem) {}
}
