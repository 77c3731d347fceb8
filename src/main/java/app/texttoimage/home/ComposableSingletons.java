/*
 * Holds one composable lambda wrapping InspirationHeaderComposable.instance, created once at class
 * load so every caller shares it.
 */
package app.texttoimage.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
	public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(312872190,
			false, InspirationHeaderComposable.instance);
}
