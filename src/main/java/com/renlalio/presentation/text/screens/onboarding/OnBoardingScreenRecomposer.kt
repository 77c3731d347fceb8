/*
 * Calls one of eight composables, chosen by selector, with the two untyped arguments cast to the
 * types that composable takes. The file-level suppression of invisible-member errors is what lets
 * it call PermissionLifecycleCheckerEffect, which the permissions library does not make public.
 * Arguments of the wrong class fail with ClassCastException during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renlalio.presentation.text.screens.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.albums.AlbumUiModel
import app.data.SaveImageType
import app.drawer.SocialLinkSection
import app.result3.ResultScreenPrompt
import app.sheet.ui.SelectDownloadTypeDropDown
import app.ui.components.CustomButtons
import app.util.AppUtils
import com.renlalio.presentation.text.screens.splash.SplashViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import ui.albumbottomsheet.AlbumItem

class OnBoardingScreenRecomposer(
    private val selector: Int,
    private val arg0: Any?,
    private val arg1: Any?
) {
    /**
     * Opting in is required because the permission state types belong to an experimental API.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke() {
        // Selectors 0 to 6 are explicit. Any other value treats arg0 as a list for
        // SocialLinkSection.
        when (selector) {
            // Function-type casts do not check parameter types at run time, so a lambda with the
            // wrong signature fails only when it is called.
            0 -> OnBoardingScreen(arg0 as OnBoardingViewModel, arg1 as (Any?) -> Unit)
            1 -> AppUtils.splashScreen(arg0 as SplashViewModel, arg1 as (Any?) -> Unit)
            2 -> ResultScreenPrompt(arg0 as Modifier, arg1 as String)
            3 -> SelectDownloadTypeDropDown(arg0 as SaveImageType, arg1 as () -> Unit)
            4 -> CustomButtons.toggleBeforeAfterButton(arg0 as Modifier, arg1 as (Any?) -> Unit)
            5 -> AlbumItem(arg0 as AlbumUiModel, arg1 as (Any?) -> Unit)
            6 -> PermissionLifecycleCheckerEffect(arg0 as MutablePermissionState, arg1 as Lifecycle.Event)
            else -> SocialLinkSection(arg0 as List<*>, arg1 as (Any?) -> Unit)
        }
    }
}
