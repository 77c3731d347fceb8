/*
 * A no-op dismiss callback, used as SelectAlbumBottomSheet's default onDismiss.
 */
package ui.albumbottomsheet

internal object DefaultOnDismiss : () -> Unit {
    override fun invoke() {}
}
