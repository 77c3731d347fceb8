/*
 * An identity function that returns its p0_2 argument unchanged.
 */
package ok

import gj.p0_2

internal object u_2 :(p0_2)-> p0_2{
    override fun invoke(p1: p0_2): p0_2 {
        return p1
    }

}
