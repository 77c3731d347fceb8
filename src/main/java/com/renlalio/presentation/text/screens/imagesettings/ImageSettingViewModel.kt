/*
 * Holds the image-settings screen state in a StateFlow and changes it from two sources: the init
 * block and the two launched jobs, and the intents passed to handleIntent. The init block seeds
 * the subscription and gallery-folder flags before either job starts, so both jobs begin from that
 * state. Each intent first passes its key, value and prefs.sharedPreferences to e_2.r, then
 * updates the in-memory state so the screen follows without reading the preferences back. Other
 * code reads uiState, the read-only view of uiStateFlow.
 */
package com.renlalio.presentation.text.screens.imagesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.SuspendProvider
import app.imagesettings.CollectImageSettingsJob
import app.imagesettings.ImageSettingsIntent
import app.imagesettings.ImageSettingsState
import app.imagesettings.RefreshImageSettingsJob
import app.imagesettings.SaveImageTypeSelected
import app.imagesettings.ToggleCreateNewFolder
import com.bumptech.glide.e_2
import app.settings2.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.brimeza.SubscriptionListener

class ImageSettingViewModel(
    val getSaveImageTypes: SuspendProvider,
    private val isSubscriptionListener: SubscriptionListener,
    val prefs: AppSettings
) : ViewModel() {

    /**
     * The initial state has no save types and both flags false; the init block replaces the two
     * flags right away.
     */
    val uiStateFlow = MutableStateFlow(ImageSettingsState(emptyList(), false, false))
    val uiState = uiStateFlow.asStateFlow()

    init {
        uiStateFlow.update {
            it.copy(
                isSubscribed = isSubscriptionListener.isSubscribed(),
                isGalleryFolder = prefs.isGalleryFolder()
            )
        }
        // Both jobs get this ViewModel and run in viewModelScope, so they are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(block = CollectImageSettingsJob(this))
        viewModelScope.launch(block = RefreshImageSettingsJob(this))
    }

    /** The gallery-folder switch and the save format are stored at once and shown from the state. */
    fun handleIntent(intent: ImageSettingsIntent) {
        when (intent) {
            is ToggleCreateNewFolder -> {
                e_2.r("Gallery Folder", intent.enabled, prefs.sharedPreferences)
                uiStateFlow.update { it.copy(isGalleryFolder = intent.enabled) }
            }
            is SaveImageTypeSelected -> {
                e_2.r("Save Image Type", intent.type.name, prefs.sharedPreferences)
                // Only entries whose name equals the chosen type's name stay selected. For
                // example, [PNG selected, JPG] with JPG chosen becomes [PNG, JPG selected]. If no
                // name matches, every entry ends up unselected.
                uiStateFlow.update { state ->
                    state.copy(saveImageTypes = state.saveImageTypes.map { it.copy(isSelected = it.name == intent.type.name) })
                }
            }
        }
    }
}
