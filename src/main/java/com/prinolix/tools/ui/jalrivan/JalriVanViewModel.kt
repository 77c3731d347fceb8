/*
 * Supplies the tools screen with the repository's tools as a read-only StateFlow and the
 * subscription listener as premium. isPremium is a separate Compose flag that starts false.
 */
package com.prinolix.tools.ui.jalrivan

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import net.brimeza.SubscriptionListener
import tools.ToolsRepository

class JalriVanViewModel(
    private val subscriptionListener: SubscriptionListener,
    toolsRepository: ToolsRepository
) : ViewModel() {

    val tools = toolsRepository.toolsFlow.asStateFlow()

    val isPremium = mutableStateOf(false)

    /** The subscription state the tools screen gates Pro tools on. */
    val premium: SubscriptionListener get() = subscriptionListener
}
