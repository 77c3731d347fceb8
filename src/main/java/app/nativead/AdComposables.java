/*
 * Holds one shared Compose lambda, built once at class load from ComposableLambda2.INSTANCE under
 * a fixed key and marked as untracked.
 */
package app.nativead;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.async.callbacks.ComposableLambda2;

public abstract class AdComposables {
   public static final ComposableLambda adContent;

   static {
      adContent = ComposableLambdaKt.composableLambdaInstance(1618613270, false, ComposableLambda2.INSTANCE);
   }
}
