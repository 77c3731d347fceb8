/*
 * Wraps a one-argument callback so one class can serve many call sites, with caseIndex fixed at
 * construction choosing what reaches the callback. invoke casts the argument to the type its case
 * expects and passes it on, either as is or after turning it into a SeedUpdated, File or
 * ImagePathSelected. Some typed helpers check caseIndex again to pick between these forms.
 */
package app.fenbetix.home

import android.net.Uri
import app.drawer.model.DrawerItem
import app.drawer.model.SocialLinkItem
import app.event.ImagePathSelected
import model.Album
import model.Item
import screens.GallerySelectedScreen
import java.io.File

// Shared callback wrapper; caseIndex selects how the argument is passed on.
class ForwardingCallback(
    private val callback: (Any?) -> Unit,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
    // An argument of the wrong type for its case throws ClassCastException; negative indices and
    // those above 28 fall to the String case.
    when (caseIndex) {
        0 -> callback(SeedUpdated(p1 as Long))
        // Overload resolution picks the private Boolean invoke here, so this does not recurse.
        1 -> invoke(p1 as Boolean)
        2 -> callback(p1 as Album)
        3 -> onMediaSelected(p1 as Item)
        4 , 5 , 6 , 7 , 8 , 9 -> invoke(p1 as String)
        10 -> callback(p1 as GallerySelectedScreen)
        11 , 12 , 13 , 14 , 15 , 16 -> invoke(p1 as String)
        17 -> onMediaSelected(p1 as Item)
        18 , 19 -> invoke(p1 as String)
        20 , 21 -> onUriSelected(p1 as Uri)
        22 , 23 -> invoke(p1 as Boolean)
        24 -> onItemSelected(p1 as DrawerItem)
        25 -> invoke(p1 as Boolean)
        26 -> onItemSelected(p1 as DrawerItem)
        27 -> callback(p1 as SocialLinkItem)
        28 -> invoke(p1 as Boolean)
        else -> invoke(p1 as String)
    }
}

    private fun invoke(p1: String) {
        callback(p1)
    }

    private fun invoke(p1: Boolean) {
        callback(p1)
    }

    private fun onMediaSelected(item: Item) {
        // Case 3 passes the Item itself, while case 17 sends a File built from item.path.
        when (caseIndex) {
            3 -> callback(item)
            else -> callback(File(item.path))
        }
    }

    private fun onUriSelected(uri: Uri) {
        when (caseIndex) {
            // Case 20 sends the Uri's path as a string event, while case 21 sends the Uri itself.
            20 -> callback(ImagePathSelected(uri.path.toString()))
            else -> callback(uri)
        }
    }

    private fun onItemSelected(item: DrawerItem) {
        callback(item)
    }
}
