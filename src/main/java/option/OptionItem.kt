package option

/** A choice a dialog button hands on: the text it stands for. */
interface OptionItem {
    val value: String
}
