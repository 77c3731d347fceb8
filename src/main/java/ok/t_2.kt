/*
 * An identity function that returns its s0_2 argument unchanged.
 */
package ok

import jj.s0_2

internal object t_2 : (s0_2) -> s0_2 {
    override fun invoke(p1: s0_2): s0_2 {
        return p1
    }
}
