package com.renlalio.presentation.text.screens.imagesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.SuspendProvider
import app.imagesettings.ImageSettingsState
import app.imagesettings.collectImageSettings
import app.imagesettings.refreshImageSettings
import app.settings2.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener

class ImageSettingViewModel(
    private val getSaveImageTypes: SuspendProvider,
    private val isSubscriptionListener: SubscriptionListener,
    private val prefs: AppSettings
) : ViewModel() {

    /**
     * Starts with an empty list and both flags false until the init block fills them in.
     */
    private val _uiState = MutableStateFlow(ImageSettingsState(emptyList(), false, false))
    val uiState = _uiState.asStateFlow()

    init {
        // The subscription and gallery-folder flags are read once, synchronously, before either
        // coroutine starts.
        _uiState.update {
            it.copy(
                isSubscribed = isSubscriptionListener.isSubscribed(),
                isGalleryFolder = prefs.isGalleryFolder()
            )
        }
        // Collecting and refreshing use separate launches, so the refresh never waits for
        // collection to finish; both are cancelled with the ViewModel scope.
        viewModelScope.launch {
            _uiState.collectImageSettings(getSaveImageTypes)
        }
        viewModelScope.launch { _uiState.refreshImageSettings(getSaveImageTypes) }
    }
}
