/*
 * Singleton Uri callback whose invoke ignores the Uri and does nothing.
 */
package gallery.prompt_generator

import android.net.Uri

object UriNoOpLambda : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
    }
}
