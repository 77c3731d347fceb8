/*
 * Chooses one of seven composables from an integer selector and calls it with the same onClick and
 * enabled values captured at construction.
 */
package com.renlalio.presentation.text.screens.onboarding

import actions.ActionContent
import androidx.compose.runtime.Composable
import app.tags.sheet.addAllButton
import app.tags.sheet.clearAllButton
import app.tags.sheet.updateButton
import app.ui2.DisclaimerComponents

/**
 * Re-invokes one of several composables with the captured arguments on recomposition.
 */
class OnBoardingComposableRecomposer(
    private val selector: Int,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        // Selectors 0 to 5 map one to one. Any other value, such as -1 or 9, falls through to
        // updateButton.
        when (selector) {
            0 -> OnBoardingContent(onClick, enabled)
            1 -> VideoView(onClick, enabled)
            2 -> ActionContent(onClick, enabled)
            3 -> DisclaimerComponents.saveDisclaimerBottomSheet(onClick, enabled)
            4 -> addAllButton(onClick, enabled)
            5 -> clearAllButton(onClick, enabled)
            else -> updateButton(onClick, enabled)
        }
    }
}
