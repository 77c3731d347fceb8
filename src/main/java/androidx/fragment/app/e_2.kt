package androidx.fragment.app

/** Merged helpers: a string join. */
object e_2 {

    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value
}
