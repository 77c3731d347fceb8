/*
 * A singleton ripple theme whose colour and alpha both come from the app's content colour. Each
 * method opens a replaceable Compose group, emits trace events only while a trace is running, asks
 * the default ripple helper for its value and closes the group before returning.
 */
package ui;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.systembars.AppColors;

public final class CustomRippleTheme extends RippleThemeBridge {
    public static final CustomRippleTheme instance = new CustomRippleTheme();

    @Override
    public final long defaultColor_WaAFU9c(Composer composer, int i) {
        // The group key must stay fixed across recompositions, and each start must be matched by
        // endReplaceableGroup before returning, or the composer's group stack falls out of step.
        composer.startReplaceableGroup(-1611806191);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1611806191, i, -1, "com.garrinix.presentation.common.components.prompt_text_field.RippleCustomTheme.defaultColor (PromptTextField.kt:454)");
        }
        // The long is the packed Compose colour. The same content colour and true are passed to
        // the alpha helper below, so colour and alpha agree.
        long jDefaultRippleColor_5vOe2sY = defaultRippleColor(AppColors.INSTANCE.getContentColor(), true);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return jDefaultRippleColor_5vOe2sY;
    }

    @Override
    public final RippleAlpha rippleAlpha(Composer composer, int i) {
        composer.startReplaceableGroup(-1487000532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1487000532, i, -1, "com.garrinix.presentation.common.components.prompt_text_field.RippleCustomTheme.rippleAlpha (PromptTextField.kt:459)");
        }
        RippleAlpha rippleAlphaDefaultRippleAlpha_DxMtmZc = defaultRippleAlpha(AppColors.INSTANCE.getContentColor(), true);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlphaDefaultRippleAlpha_DxMtmZc;
    }
}
