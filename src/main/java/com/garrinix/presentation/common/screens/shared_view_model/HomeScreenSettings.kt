package com.garrinix.presentation.common.screens.shared_view_model

/** Pending one-shot flags of the home screens, cleared once a screen has acted on them. */
data class HomeScreenSettings(
    val showToast: Boolean = false,
    val emitGeneratorEvent: Boolean = false,
    val showDialog: Boolean = false,
    val emitEvent: Boolean = false,
    val dialog: Any? = null,
)
