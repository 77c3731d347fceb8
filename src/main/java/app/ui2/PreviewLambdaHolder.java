/*
 * Holds one ComposableLambda, made once at class load with a fixed key, tracking off and the
 * previewBody block.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lambdas.ComposableLambdaSet;

public abstract class PreviewLambdaHolder {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(669828063, false, ComposableLambdaSet.previewBody);
}
