/*
 * No-op toggle handler, the default onToggle for ToggleThemePremiumSection.
 */
package app.drawer

object DefaultToggleAction : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
