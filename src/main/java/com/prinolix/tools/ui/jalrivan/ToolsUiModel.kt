package com.prinolix.tools.ui.jalrivan

import androidx.annotation.DrawableRes

/** One card of the tools list: [id] is the route the card opens. */
data class ToolsUiModel(
    val id: String,
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    val isPro: Boolean,
)
