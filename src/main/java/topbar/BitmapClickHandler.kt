package topbar

import android.os.Bundle

/** An event sent from the top bar to its view model. */
open class BitmapClickHandler(val bundle: Bundle)

/** A top-bar button was used; [bundle] holds the analytics parameters of the click. */
class RememberedToggleCallback(bundle: Bundle) : BitmapClickHandler(bundle)

/** View state of the top bar, kept by TopBarViewModel. */
class DrawerItemKt
