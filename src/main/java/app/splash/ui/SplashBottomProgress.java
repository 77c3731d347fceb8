/*
 * Draws one splash-screen row whose caption is picked by selectedIndex from three string resources
 * and placed between two equal flexible spacers. The function follows the Compose runtime
 * contract. It opens a restart group, uses the changed bits to decide whether it may skip, emits a
 * row layout node, closes every group and node it opened, and then registers how to re-run itself.
 * The composer checks the order of start and end calls, so any change must keep them paired.
 */
package app.splash.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WidthInDp;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.core.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.imagesettings.ComposableCall;
import app.ui.text.CustomTexts;

import com.mirator.drawai.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SplashBottomProgress {
    public static final void ProgressBarContent(
            Modifier modifier, int selectedIndex, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The group key must stay the same across compositions so the runtime can match this
        // call's slots.
        Composer startRestartGroup = composer.startRestartGroup(-375061442);
        // Bits 14 of changed describe modifier; when they are 0 the caller supplied no
        // information, so the composer is asked, and 4 means changed while 2 means unchanged.
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Bits 112 do the same for selectedIndex, giving 32 for changed and 16 for unchanged.
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changed(selectedIndex) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported unchanged and the composer
        // allows skipping; for example, i = 2|16 = 18 gives 18 & 91 = 18, while a changed index
        // gives 2|32 = 34 and 34 & 91 = 2, which forces the body to run.
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -375061442,
                        i,
                        -1,
                        "com.renlalio.presentation.text.screens.splash.components.ProgressBarContent (SplashBottomProgress.kt:16)");
            }
            // Indices 0, 1 and 2 select these captions in this order.
            List<String> label =
                    CollectionsKt.listOf(
                            new String[] {
                                    StringResources_androidKt.stringResource(
                                            R.string.splash_screen_caption_1, startRestartGroup, 0),
                                    StringResources_androidKt.stringResource(
                                            R.string.splash_screen_caption_2, startRestartGroup, 0),
                                    StringResources_androidKt.stringResource(
                                            R.string.splash_screen_caption_3, startRestartGroup, 0)
                            });
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // This flag expression always yields 48, because i & 14 is at most 14, shifting it
            // right by 3 leaves at most 1, and & 14 clears that bit.
            MeasurePolicy measurePolicy =
                    RowKt.rowMeasurePolicy(
                            arrangement.getStart(),
                            vertical,
                            startRestartGroup,
                            (((i & 14) >> 3) & 14) | 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            CompositionLocalMap currentCompositionLocalMap =
                    startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // When inserting, a new layout node is created from the constructor; on recomposition,
            // the existing node is reused.
            if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
            } else {
                    startRestartGroup.useNode();
            }
            Composer composer2 = startRestartGroup;
            ComposeUtils.invokeUpdaterAndStartGroup(
                    ((((i & 14) << 3) & 112) >> 3) & 112,
                    materializer,
                    ComposeUtils.setUiNodeUpdaters(
                            companion2,
                            composer2,
                            measurePolicy,
                            composer2,
                            currentCompositionLocalMap,
                            startRestartGroup),
                    startRestartGroup,
                    2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The two weighted spacers with fill set to true share the leftover width equally;
            // because the 14 dp spacer sits only on the left, the caption ends up 7 dp right of
            // centre.
            SpacerKt.Spacer(
                    rowScopeInstance.weight(companion, 1.0f, true), startRestartGroup, 0);
            SpacerKt.Spacer(WidthInDp.width(
                    companion, 14f), startRestartGroup, 6);
            // getOrNull returns null for any index outside 0 to 2, including negatives, so the
            // caption falls back to an empty string instead of throwing.
            String captionText = (String) CollectionsKt.getOrNull(label, selectedIndex);

            if (captionText == null) {
                captionText = "";
            }
            CustomTexts.mediumText(
                    null,
                    captionText,
                    0,
                    0L,
                    TextUnitKt.getSp(14),
                    null,
                    0L,
                    0L,
                    startRestartGroup,
                    24576,
                    237);
            SpacerKt.Spacer(
                    rowScopeInstance.weight(companion, 1.0f, true), startRestartGroup, 0);
            // These closing calls must mirror the openings above in reverse order; dropping or
            // reordering any one leaves the composer's group stack unbalanced.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Even when skipping, the function must still reach endRestartGroup below so that the
            // scope stays registered.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When the runtime returns a scope, it receives a ComposableCall holding the same
        // modifier, index and changed bits, which is used to re-run this function.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new ComposableCall(selectedIndex, changed, 1, modifier));
        }
    }
}
