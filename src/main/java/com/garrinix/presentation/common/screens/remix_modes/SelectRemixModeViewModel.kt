/*
 * Holds state for choosing a remix mode: a premium flag that starts false, and a Compose prompt
 * text read once from FrameUtils when the view model is built.
 */
package com.garrinix.presentation.common.screens.remix_modes

import app.core.AdsManager
import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import net.brimeza.SubscriptionListener
import ad.webview.FrameUtils
import kotlinx.coroutines.flow.MutableStateFlow

class SelectRemixModeViewModel(
    googleManager: AdsManager,
    val subscriptionListener: SubscriptionListener,
    analytics: AnalyticsTracker
) : ViewModel() {

    val isPremiumState = MutableStateFlow(false)
    /**
     * This is the same object as isPremiumState, so anyone holding either reference can change the
     * flag.
     */
    val isPremiumFlow = isPremiumState
    val promptText = mutableStateOf(FrameUtils.getInstance().getString("image_remix_modes_prompt"))
}
