package state

/** Whether the drawer's item lists are still being built. */
data class DrawerLoadingState(val isLoading: Boolean)
