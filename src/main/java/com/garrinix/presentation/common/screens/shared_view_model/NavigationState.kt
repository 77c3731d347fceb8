package com.garrinix.presentation.common.screens.shared_view_model

/** A navigation the home screen should perform once. */
data class NavigationState(val shouldNavigate: Boolean, val destination: Any? = null)
