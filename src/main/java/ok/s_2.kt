/*
 * An identity function that returns its gj.b_2 argument unchanged.
 */
package ok

internal object s_2 : (gj.b_2) -> gj.b_2 {
    override fun invoke(p1: gj.b_2): gj.b_2 {
        return p1
    }
}
