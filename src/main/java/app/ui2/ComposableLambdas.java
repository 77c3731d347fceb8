/*
 * Holds three ComposableLambda instances built once at class load by composableLambdaInstance.
 * Each has its own fixed integer key and tracking turned off, and wraps a body taken from
 * ComposableLambda2 or ComposableLambdaSet.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.ComposableLambda2;

import lambdas.ComposableLambdaSet;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-391763584, false, ComposableLambda2.gotItButton);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-782779815, false, ComposableLambdaSet.lambdaTwoBody);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(630287182, false, ComposableLambdaSet.lambdaThreeBody);
}
