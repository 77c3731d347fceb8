/*
 * Draws the bottom navigation bar and its items from the app theme colours. AppBottomNav remembers
 * a two-screen list, Home then Tools. Only when isFullScreen is true does it draw a bar whose
 * content, NavBarItemsLambda, receives that list, the current destination and navigateTo. AddItems
 * draws the bar item for one screen. The item is selected when any destination in the current
 * destination's hierarchy has that screen's route, and a click calls navigateTo through a
 * remembered handler. Both functions register a restart scope, so they run again with the same
 * arguments when they recompose.
 */
package app.navigation3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavDestination;

import app.ellaren.ui.NavigateOnClick;
import app.result.ResultCallbackAdapter;
import app.ui.systembars.ThemeColors;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import batchresult.ComposableDispatch;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomNavComponentsKt {
    /**
     * The receiver arrives as $this$AddItems. Only the bits of i for the receiver (i & 14) are
     * forwarded to NavigationBarItem.
     */
    public static final void AddItems(RowScope $this$AddItems, Screen screen, NavDestination currentDest, Function1 navigateTo, Composer composer, int i) {
        boolean isSelected = false;
        Intrinsics.checkNotNullParameter($this$AddItems, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Composer startRestartGroup = composer.startRestartGroup(-2036826562);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2036826562, i, -1, "com.mirator.aiart.navigation.AddItems (BottomNavComponents.kt:64)");
        }
        // When there is no current destination, the item stays unselected.
        if (currentDest != null) {
            kotlin.sequences.Sequence hierarchy = NavDestination.Companion.getHierarchy(currentDest);
            if (hierarchy != null) {
                Iterator iterator = hierarchy.iterator();
                // The hierarchy walks from the destination up through its parent graphs, stopping
                // at the first route match. So a screen nested inside "tools_graph_route" still
                // marks the Tools item as selected.
                while (true) {
                    if (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (Intrinsics.areEqual(((NavDestination) item).getRoute(), screen.route)) {
                            isSelected = true;
                            break;
                        }
                    } else {
                        isSelected = false;
                        break;
                    }
                }
            }
        }
        NavigationBarItemDefaults navigationBarItemDefaults = NavigationBarItemDefaults.INSTANCE;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int $stable = MaterialTheme.$stable;

        long j = ThemeColors.colorScheme(materialTheme, startRestartGroup, $stable).getSelectedText();
        long j2 = ThemeColors.colorScheme(materialTheme, startRestartGroup, $stable).getOnSurfaceVariant();
        long j3 = ThemeColors.colorScheme(materialTheme, startRestartGroup, $stable).getOnSurfaceVariant();

        // The arguments are, in order: the selected icon colour, the selected text colour, the
        // unselected icon colour, and onSurfaceVariant twice. Because the last two are the same
        // colour, their order makes no difference.
        NavigationBarItemColors colors = BottomNavBridgeKt.navigationBarItemColors(ThemeColors.colorScheme(materialTheme, startRestartGroup, $stable).getSelectedIcon(), j, ThemeColors.colorScheme(materialTheme, startRestartGroup, $stable).getUnselectedIcon(), j3, j2, startRestartGroup, 0);

        startRestartGroup.startReplaceableGroup(511388516);
        // The click handler is rebuilt only when navigateTo or screen changes. Otherwise
        // recompositions reuse the same Function0 instance, so NavigationBarItem sees an unchanged
        // onClick.
        boolean $changed = startRestartGroup.changed(navigateTo) | startRestartGroup.changed(screen);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if ($changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateOnClick(6, navigateTo, screen);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        Function0 function0 = (Function0) rememberedValue;
        Function2 composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, -1837628125, true, new ResultCallbackAdapter(screen, 3));
        Function2 composableLambda2 = ComposableLambdaKt.composableLambda(startRestartGroup, 1311979520, true, new NoOpBooleanAction(screen));
        // The two composable lambdas fill the icon and label slots of NavigationBarItem, and
        // alwaysShowLabel is passed as true.
        NavigationBarKt.NavigationBarItem($this$AddItems, isSelected, function0, composableLambda, null, false, composableLambda2, true, colors, null, startRestartGroup, (i & 14) | 0xd80c00, 280);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> { AddItems($this$AddItems, screen, currentDest, navigateTo, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * When isFullScreen is false, nothing is drawn, but the list is still remembered and the
     * restart scope is still registered.
     */
    public static final void AppBottomNav(boolean isFullScreen, NavDestination navBackStackEntry, Function1 navigateTo, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Composer startRestartGroup = composer.startRestartGroup(1021125129);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1021125129, i, -1, "com.mirator.aiart.navigation.AppBottomNav (BottomNavComponents.kt:24)");
        }

        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // The list is built on the first composition only and is reused on every recomposition at
        // this position, so NavBarItemsLambda always receives the same List instance.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = CollectionsKt.listOf(new Screen[]{HomeScreen.HOME, ToolsScreen.TOOLS});
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        List navItems = (List) rememberedValue;
        if (isFullScreen) {
            // Despite the variable's name, it holds the theme's surface container colour, which is
            // used as the bar's background.
            long i_surfLowest = ThemeColors.colorScheme(MaterialTheme.INSTANCE, startRestartGroup, MaterialTheme.$stable).getSurfaceContainer();

            // The bar receives a modifier built with heightDp(66) and paddingValuesDp(0), then the
            // background colour, then the IME window insets, then the items lambda.
            BottomNavBridgeKt.navigationBar(PaddingKt.padding(BottomNavBridgeKt.heightDp(Modifier.Companion, 66f), BottomNavBridgeKt.paddingValuesDp(0f)), i_surfLowest, WindowInsets_androidKt.getIme(WindowInsets.Companion, startRestartGroup, 8), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 306578055, true, new NavBarItemsLambda(navItems, navBackStackEntry, navigateTo, i)), startRestartGroup, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatch(isFullScreen, navBackStackEntry, navigateTo, i, 1));
        }
    }
}
