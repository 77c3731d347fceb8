/*
 * Halves a count by integer division, rounding toward zero; for example, 7 maps to 3.
 */
package app.ui.batchgallery

object HalfCountMapper : (Int) -> Int {
    override fun invoke(count: Int) = count / 2
}
