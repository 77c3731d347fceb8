/*
 * Halves an index by integer division, so indices 4 and 5 both map to 2.
 */
package app.ui.batchgallery

object HalfIndexMapper : (Int) -> Int {

    override fun invoke(index: Int) = index / 2
}
