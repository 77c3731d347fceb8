/*
 * Chooses the start route and reads a promotion counter from shared preferences once, during
 * construction. Config state from the RemoteConfigLoader is exposed as LiveData. A private
 * LiveData is true only when the onboarded and promo-shown flows are both true after config has
 * emitted. promotionCount is reset to 0 and then follows the loader's splash placement flow on the
 * IO dispatcher. Update state from ImagineUpdateHandler is passed to UpdateStateLogger in the view
 * model scope.
 */
package com.renlalio.presentation.text.screens.splash

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings2.AppSettings
import com.bumptech.glide.e_2
import imagine.ImagineUpdateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import cipher.RemoteConfigLoader
import app.splash.coroutines.UpdateStateLogger
import kotlin.reflect.KClass

class SplashViewModel(
    val initializer: RemoteConfigLoader,
    preferenceManager: AppSettings,
    imagineUpdates: ImagineUpdateHandler
) : ViewModel() {

    val events = MutableSharedFlow<Boolean>()

    @JvmField val promotionCount = mutableStateOf<Int?>(0)

    val isOnboardedFlow = MutableStateFlow(false)
    val isPromoShownFlow = MutableStateFlow(false)

    /**
     * Mirrors configStore as LiveData, which collects only while it is observed.
     */
    val stateLiveData = initializer.configStore.map { it }.asLiveData()

    init {
        combine(initializer.configStore, isOnboardedFlow) { _, onboarded -> onboarded }.asLiveData()
    }

    /**
     * combine waits until all three sources have a value, and the config value itself is ignored.
     * With onboarded true and promoShown false the result is false.
     */
    private val sessionLiveData: LiveData<Boolean> = combine(
        initializer.configStore,
        isOnboardedFlow,
        isPromoShownFlow
    ) { _, onboarded, promoShown -> onboarded && promoShown }.asLiveData()

    val refreshState = MutableStateFlow(false)

    init {
        refreshState.asLiveData()
    }

    val syncState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val eventSink: StateFlow<Boolean> = syncState.asStateFlow()

    /**
     * Assigned in the init block below, since a val without an initializer must be set during
     * construction.
     */
    val startRoute: String

    init {
        val updates = imagineUpdates.updateStore.updateFlow.asStateFlow()
        viewModelScope.launch {
            UpdateStateLogger(updates, this@SplashViewModel)
        }
        val sharedPreferences = preferenceManager.sharedPreferences

        // The stored value is read according to the type of its default value.
        val onboardedDefault: Boolean = false
        val onboardedType: KClass<*> = Boolean::class
        // The type is fixed as Boolean, so only the getBoolean branch runs, with false as the
        // default.
        val storedOnboarded: Boolean? = when (onboardedType) {
            String::class -> sharedPreferences.getString(
                "onboarded_flag",
                onboardedDefault as Any as? String
            ) as Any? as Boolean?
            Int::class -> sharedPreferences.getInt(
                "onboarded_flag",
                onboardedDefault as Any as? Int ?: -1
            ) as Any as Boolean?
            Boolean::class -> sharedPreferences.getBoolean(
                "onboarded_flag",
                onboardedDefault as Any as? Boolean ?: false
            )
            Float::class -> sharedPreferences.getFloat(
                "onboarded_flag",
                onboardedDefault as Any as? Float ?: -1.0f
            ) as Any as Boolean?
            Long::class -> sharedPreferences.getLong(
                "onboarded_flag",
                onboardedDefault as Any as? Long ?: -1L
            ) as Any as Boolean?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        val isOnboarded = storedOnboarded ?: false
        e_2.r("onboarded_flag", true, sharedPreferences)
        // A missing or false flag opens the onboarding screen, and true opens the text-to-image
        // home.
        startRoute = if (isOnboarded) "Text_to_Image_Home" else "On_Boarding_Screen"
        resetPromotionCount()

        val promotionDefault: Int = 0
        val promotionType: KClass<*> = Int::class
        // Only the Int branch applies here, read with 0 as the default.
        val storedPromotion: Int? = when (promotionType) {
            String::class -> sharedPreferences.getString(
                "Genie Promotion",
                promotionDefault as Any as? String
            ) as Any? as Int?
            Int::class -> sharedPreferences.getInt(
                "Genie Promotion",
                promotionDefault as Any as? Int ?: -1
            )
            Boolean::class -> sharedPreferences.getBoolean(
                "Genie Promotion",
                promotionDefault as Any as? Boolean ?: false
            ) as Any as Int?
            Float::class -> sharedPreferences.getFloat(
                "Genie Promotion",
                promotionDefault as Any as? Float ?: -1.0f
            ) as Any as Int?
            Long::class -> sharedPreferences.getLong(
                "Genie Promotion",
                promotionDefault as Any as? Long ?: -1L
            ) as Any as Int?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        val currentPromotionCount = storedPromotion ?: 0
        // The value passed is one more than the stored count, so a missing entry gives 1 and a
        // stored 4 gives 5.
        e_2.r("Genie Promotion", currentPromotionCount + 1, sharedPreferences)
    }

    /**
     * Sets the count to 0 at once, then replaces it with each value the placement flow emits.
     * collectLatest drops work on an old value when a new one arrives, and the collector runs
     * until viewModelScope is cancelled.
     */
    fun resetPromotionCount() {
        promotionCount.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            initializer.listenSplashPlacementState().collectLatest {
                promotionCount.value = it
            }
        }
    }

}
