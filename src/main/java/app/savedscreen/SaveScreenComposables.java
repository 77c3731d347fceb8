/*
 * Holds one composable lambda, created once from ComposableLambda2.closeSavedButton when the class
 * loads, so every caller shares that instance.
 */
package app.savedscreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.ComposableLambda2;

public abstract class SaveScreenComposables {

    public static final ComposableLambda saveScreenLambda;
    static {
        saveScreenLambda = ComposableLambdaKt.composableLambdaInstance(-1371489953, false, ComposableLambda2.closeSavedButton);
    }
}
