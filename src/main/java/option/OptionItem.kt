package option

/** A choosable option; [value] is what choosing it hands on. */
class OptionItem(@JvmField val value: String)
