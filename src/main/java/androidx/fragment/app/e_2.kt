package androidx.fragment.app

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Merged helpers: rounded clips, a string join and a one-entry map. */
object e_2 {

    /** Clips to rounded corners of the given radius in dp. */
    @JvmStatic
    fun f(radius: Float, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /** Clips to rounded corners of the given percent of the shorter side. */
    @JvmStatic
    fun f(percent: Int, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(percent))

    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun <K, V> o(key: K, value: V): HashMap<K, V> = hashMapOf(key to value)
}
