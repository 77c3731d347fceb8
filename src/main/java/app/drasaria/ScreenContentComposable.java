/*
 * Holds every argument of one AppNavHost call so that Compose can rerun that call when its
 * recompose scope is invalidated. The composer Compose passes in is forwarded as is, while the
 * stored changed and default bitmasks are reused unchanged apart from the forced bit.
 */
package app.drasaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import app.navigation3.AppNavHostKt;

import com.framework.GlobalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.state.TopBarState;

/**
 * AppNavHost's restart scope: on recomposition it calls AppNavHost again with the arguments and
 * default bits of the first call, the changed flags forced.
 */
public final class ScreenContentComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final NavHostController navHostController;
    private final Modifier modifier;
    private final Function1 topLevelEvents;
    private final TopBarState topBarState;
    private final Function1 bottomLevelEvents;
    private final GlobalViewModel mainViewModel;
    private final int changed;
    private final int defaults;

    public ScreenContentComposable(NavHostController navHostController, Modifier modifier, Function1 topLevelEvents, TopBarState topBarState, Function1 bottomLevelEvents, GlobalViewModel mainViewModel, int changed, int defaults) {
        // Arity 2 matches Function2: Compose calls this with the composer and an integer.
        super(2);
        this.navHostController = navHostController;
        this.modifier = modifier;
        this.topLevelEvents = topLevelEvents;
        this.topBarState = topBarState;
        this.bottomLevelEvents = bottomLevelEvents;
        this.mainViewModel = mainViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the force bit before updateChangedFlags, so AppNavHost recomposes instead
        // of skipping as if nothing had changed.
        AppNavHostKt.AppNavHost(navHostController, modifier, topLevelEvents, topBarState, bottomLevelEvents, mainViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
