package app.imagegen

/**
 * One file format a picture can be saved in (its name, label, icon), whether it is kept for
 * premium users and whether it is the chosen one.
 */
data class SaveImageType(
    val name: String = "",
    val title: String = "",
    val subtitle: String = "",
    val iconRes: Int = 0,
    val premium: Boolean = false,
    val isSelected: Boolean = false,
) {
    val selected: Boolean
        get() = isSelected
}
