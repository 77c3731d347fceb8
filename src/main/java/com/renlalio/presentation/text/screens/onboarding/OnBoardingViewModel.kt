package com.renlalio.presentation.text.screens.onboarding

import androidx.lifecycle.ViewModel
import app.settings2.AppSettings

/**
 * Android ViewModel for onboarding screens.
 */
class OnBoardingViewModel(val prefs: AppSettings) : ViewModel()
