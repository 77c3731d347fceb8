/*
 * Opens the drawer, suspending until the open animation ends or is cancelled.
 */
package app.startup

import androidx.compose.material3.DrawerState

suspend fun OpenDrawerRoutine(drawerState: DrawerState) {
    drawerState.open()
}
