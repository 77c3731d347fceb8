/*
 * Gives a slide-in start offset 1.5 heights below the content, for example height 200 gives (0,
 * 300).
 */
package com.renlalio.presentation.text.screens.onboarding

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object SlideInOffsetProvider : (IntSize) -> IntOffset {
    override fun invoke(long: IntSize): IntOffset {
        return IntOffset(0, (long.height * 1.5).toInt())
    }
}
