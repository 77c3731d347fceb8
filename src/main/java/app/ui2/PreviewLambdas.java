/*
 * Holds two ComposableLambda instances created at class load, each with its own fixed key and
 * tracking off. primaryLambda wraps customBottomSheetLambda and secondaryLambda wraps
 * secondaryBody.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import composables.ComposableLambda2;

import lambdas.ComposableLambdaSet;

public abstract class PreviewLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1891765248, false, ComposableLambda2.customBottomSheetLambda);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1357477211, false, ComposableLambdaSet.secondaryBody);
}
