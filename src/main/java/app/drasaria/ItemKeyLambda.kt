/*
 * Key function that ignores the index and uses the inspiration id.
 */
package app.drasaria

import app.imagegen.Inspirations

val ItemKeyLambda = { _: Int, inspirations: Inspirations -> inspirations.inspirationId }
