/*
 * Maps a Style to its incrementalId, returned as an untyped value.
 */
package app.ui2

import app.imagegen.Style

internal object ValueGetterLambda : (Style) -> Any? {
   override fun invoke(p1: Style): Any? {
       return p1.incrementalId
   }
}
