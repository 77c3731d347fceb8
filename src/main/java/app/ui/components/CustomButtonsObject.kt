package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirator.drawai.R

/**
 * The buttons of CustomButtons.kt under one name, in the argument forms the screens use. The
 * forms that take a Composer serve restart lambdas, which redraw a button with the composer they
 * are given.
 */
object CustomButtons {

    @Composable
    fun customizeButton(modifier: Modifier = Modifier, showBadge: Boolean = false, onClick: () -> Unit) =
        CustomizeButton(modifier, showBadge, onClick)

    @Composable
    fun removeAdsButton(modifier: Modifier = Modifier, onClick: () -> Unit) = RemoveAdsButton(modifier, onClick)

    /** The Try again card. */
    @Composable
    fun retryButton(modifier: Modifier = Modifier, onClick: () -> Unit) = TryAgainButton(modifier, onClick)

    /** An always active continue button with [text] and no arrow. */
    @Composable
    fun labeledButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
        SimpleContinueButton(modifier, isActiveState = true, showArrow = false, buttonText = text, onClick = onClick)

    /**
     * The continue button; the screens mark it active through hasBg, withTextContent, requireTarget
     * or dynamicText. hasBackgroundColor is taken as passed; the button keeps its fill.
     */
    @Composable
    fun simpleContinueButton(
        modifier: Modifier = Modifier,
        hasBg: Boolean = false,
        text: String = stringResource(R.string.generate),
        onClick: () -> Unit = {},
        withTextContent: Boolean = false,
        requireTarget: Boolean = false,
        dynamicText: Boolean = false,
        hasBackgroundColor: Boolean = true,
        showArrow: Boolean = true,
        onContinue: () -> Unit = onClick
    ) = SimpleContinueButton(
        modifier,
        isActiveState = hasBg || withTextContent || requireTarget || dynamicText,
        showArrow = showArrow,
        buttonText = text,
        onClick = onContinue
    )

    /** The rewarded (watch an ad) button, active through hasBg or withTextContent. */
    @Composable
    fun rewardedActionButton(
        modifier: Modifier = Modifier,
        hasBg: Boolean = false,
        text: String = stringResource(R.string.generate),
        withTextContent: Boolean = false,
        onClick: () -> Unit = {}
    ) = RewardedActionButton(modifier, hasBg || withTextContent, text, onClick)

    @Composable
    fun toggleBeforeAfterButton(modifier: Modifier = Modifier, onClick: (Boolean) -> Unit) =
        ToggleBeforeAfterButton(modifier, onClick)

    /** [changed] is the caller's restart flags; the button takes its own. */
    @Composable
    fun toggleBeforeAfterButton(modifier: Modifier, changed: Int, onClick: (Boolean) -> Unit) =
        ToggleBeforeAfterButton(modifier, onClick)

    fun generateMoreButtonPink(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        draw(composer, changed) { GenerateMoreBtnPink(modifier, onClick) }

    fun goPremiumButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        draw(composer, changed) { GoPremiumButton(modifier, onClick) }

    fun removeAdsButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        draw(composer, changed) { RemoveAdsButton(modifier, onClick) }

    fun removeWatermarkButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        draw(composer, changed) { RemoveWatermarkButton(modifier, onClick) }

    fun tryAgainButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
        draw(composer, changed) { TryAgainButton(modifier, onClick) }

    fun rewardedActionButton(
        modifier: Modifier,
        isActiveState: Boolean,
        buttonText: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = draw(composer, changed) { RewardedActionButton(modifier, isActiveState, buttonText, onClick) }

    fun simpleOutlinedButton(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = draw(composer, changed) { SimpleOutlinedButton(modifier, onClick, text) }

    /** The purchase button, active while [loading] (the caller's enabled flag) is true; [buttonTextColor] is the duration line. */
    fun iapContinueButton(
        modifier: Modifier,
        loading: Boolean,
        buttonText: String,
        buttonTextColor: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = draw(composer, changed) { IAPContinueButton(modifier, loading, buttonText, buttonTextColor, onClick) }

    /** Runs [body] as a composable lambda on [composer]. */
    private fun draw(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
