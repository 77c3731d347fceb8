/*
 * Builds one composable lambda in the static initializer around InspirationsHeaderItem.content, so
 * every user of the field shares that instance.
 */
package app.fenbetix.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FenbeTixHomeComposables {
   public static final ComposableLambda composable;

   static {
      composable = ComposableLambdaKt.composableLambdaInstance(-1772983337, false, InspirationsHeaderItem.content);
   }
}
