package app.saved

/** One share target of the batch saved screen: the platform's number and its icon. */
data class DrawerItem(val platform: Int, val icon: Int)
