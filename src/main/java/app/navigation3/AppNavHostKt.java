/*
 * Composable that hosts the app's navigation graph, starting at "main_graph_route". AppNavHost
 * first fills in any argument flagged as defaulted in i2: bit 2 selects Modifier.Companion and bit
 * 32 selects a Hilt-created GlobalViewModel. It then calls NavHost with a NavHostBuilderLambda.
 * That lambda receives the top bar state, the controller, both event callbacks, the view model and
 * the change flags. Finally it registers a ScreenContentComposable, so the runtime can run it
 * again with the same arguments when it recomposes.
 */
package app.navigation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.drasaria.ScreenContentComposable;
import app.navigation2.NavHostBuilderLambda;

import com.framework.GlobalViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import ui.state.TopBarState;

/**
 * Composable for the Navhost component
 */

public abstract class AppNavHostKt {
    /**
     * i holds the Compose change flags for the arguments, and i2 is the defaults mask, where a set
     * bit means the caller left that argument out.
     */
    public static final void AppNavHost(NavHostController navHostController, Modifier modifier, Function1 topLevelEvents, TopBarState topBarState, Function1 bottomLevelEvents, GlobalViewModel mainViewModel, Composer composer, int i, int i2) {
        GlobalViewModel mainViewModel2;
        int $changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(navHostController, "navHostController");
        Intrinsics.checkNotNullParameter(topLevelEvents, "topLevelEvents");
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        Intrinsics.checkNotNullParameter(bottomLevelEvents, "bottomLevelEvents");
        // Every startRestartGroup must be matched by the endRestartGroup at the end. The
        // replaceable groups below must likewise be closed in reverse order.
        Composer startRestartGroup = composer.startRestartGroup(-1775158224);
        int i4 = i2 & 2;
        if (i4 != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 32) != 0) {
            startRestartGroup.startReplaceableGroup(-550968255);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 8);

            // The owner comes from a composition local; without one, no view model can be created,
            // so the call fails fast instead.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory it2 = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 8);
            startRestartGroup.startReplaceableGroup(564614654);
            // viewModel looks the instance up by class in the owner's store with a null key, so
            // later compositions under the same owner get back the same GlobalViewModel.
            ViewModel it3 = ViewModelKt.viewModel(GlobalViewModel.class, current, (String) null, it2, current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, startRestartGroup, 4168, 0);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            mainViewModel2 = (GlobalViewModel) it3;
            // -458753 is ~0x70000, which clears the change bits of the sixth parameter. The view
            // model was created here rather than passed in, so the caller's flags for it no longer
            // apply.
            $changed = i & -458753;
        } else {
            mainViewModel2 = mainViewModel;
            $changed = i;
        }
        // Tracing runs only while a trace is active; traceEventEnd below closes it under the same
        // check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1775158224, $changed, -1, "com.mirator.aiart.navigation.AppNavHost (AppNavHost.kt:67)");
        }
        Modifier modifier4 = modifier2;
        GlobalViewModel mainViewModel4 = mainViewModel2;
        // Shifting by 3 and masking with 896 moves the modifier change bits into the slot of the
        // third NavHost parameter. The default mask 1016 (bits 3 to 9) leaves alignment, route,
        // the four transitions and the size transform at NavHost's defaults.
        NavHostKt.NavHost(navHostController, "main_graph_route", modifier4, null, null, null, null, null, null, null, (Function1) new NavHostBuilderLambda(topBarState, navHostController, topLevelEvents, bottomLevelEvents, mainViewModel4, $changed), startRestartGroup, ($changed << 3) & 896 | 56, 0, 1016);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i and i2 are passed, not $changed, so a re-run resolves the defaults
            // again from the same mask and finds the same view model.
            endRestartGroup.updateScope(new ScreenContentComposable(navHostController, modifier4, topLevelEvents, topBarState, bottomLevelEvents, mainViewModel4, i, i2));
        }
    }
}
