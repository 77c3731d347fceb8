/*
 * Holds one ComposableLambda, created when the class loads, wrapping the inspirations header item
 * with a fixed key and tracking off.
 */
package app.drasaria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final  ComposableLambda remixComposable =
            ComposableLambdaKt.composableLambdaInstance(-44860930, false,
                    InspirationsHeaderItemKt.getInspirationsHeaderItem());
}
