/*
 * View model for the drawer. On creation it logs a drawer-opened event once. After that it
 * rebuilds the drawer lists whenever the premium listener emits a flag, and clears the loading
 * flag after each rebuild.
 */
package com.mirator.aiart.drawer.ui

import analytics.Analytics
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import drawer.DrawerUiState
import kotlinx.coroutines.launch
import state.DrawerLoadingState
import net.brimeza.DrawerRepository
import net.brimeza.SubscriptionListener

internal class DrawerViewModel(
    subscriptionListener: SubscriptionListener,
    drawerRepository: DrawerRepository,
    val analytics: Analytics,
    premiumListener: SubscriptionListener,
) : ViewModel() {

    /**
     * Starts with four empty lists. Each rebuild hands the current state to getDrawerItems, so
     * every result is derived from the one before it.
     */
    @JvmField val uiState = mutableStateOf(DrawerUiState(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
    private val isLoading = mutableStateOf(DrawerLoadingState(false))

    init {
        viewModelScope.launch {
            analytics.trackDrawerOpened()
        }

        viewModelScope.launch {
            // Each premium flag the listener emits rebuilds the lists for it (the unlock row only
            // without premium).
            premiumListener.result.collect {
                uiState.value = drawerRepository.getDrawerItems(uiState.value, it)
                isLoading.value = DrawerLoadingState(isLoading = false)
            }
        }
    }
}
