package kh

/** A configuration that one config lambda switches on when it is a [w_2]. */
open class x_2

/** The switchable configuration: [g] is set by the config lambda. */
class w_2 : x_2() {
    @JvmField
    var g: Boolean = false
}
