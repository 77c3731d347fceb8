/*
 * A do-nothing zero-argument callback; callers share INSTANCE instead of allocating new ones.
 */
package app.texttoimage.home

import kotlin.jvm.internal.Lambda

class NoOpUnitLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitLambda()
    }
}
