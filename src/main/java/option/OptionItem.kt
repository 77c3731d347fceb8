package option

/**
 * A choosable option; [value] is what choosing it hands on (the prompt generator's result is one:
 * its value is the prompt made).
 */
interface OptionItem {
    val value: String
}
