package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * Represents a model [Modifier.Element] that can provide a [ModifierLocal] of to layout nodes at
 * this position in the layout tree.
 *
 * [key] is the [ModifierLocal] being provided, and [value] is it's value.
 *
 * @see ModifierLocal
 */
@Stable
interface ModifierLocalProvider<T : Any?> : Modifier.Element {
    val key: ProvidableModifierLocal<T>
    /**
     * Nullable whenever T is nullable, since T's only bound is Any?.
     */
    val value: T
}
