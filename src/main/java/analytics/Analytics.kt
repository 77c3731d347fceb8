package analytics

/** Analytics events of the drawer. */
interface Analytics {
    fun trackDrawerOpened()
}
