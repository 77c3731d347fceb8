/*
 * Wraps a context and carries the objects shared across loading work. These are an array pool, a
 * registry, the c_2 delegate, an option map, a list, a loader factory, a parameter store and a log
 * level, all fixed at construction. Only the image view target factory i can be set later.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import m4.ModelLoaderFactory;

public final class i_2 extends ContextWrapper {
   public static final a_2 j = new a_2();
   public final n_2 b;
   public final app.mlkit.vision.ParamStore g;
   public final int h;
   public final c_2 c;
   public final n4.ArrayPool a;
   public final Map e;
   public app.options.ImageViewTargetFactory i;
   public final ModelLoaderFactory f;
   public final List d;

   public i_2(Context context, n4.ArrayPool arrayPool, n_2 registry, c_2 delegate, ArrayMap options, List list, ModelLoaderFactory loaderFactory, app.mlkit.vision.ParamStore paramStore, int logLevel) {
      // Wraps the application context rather than the one passed in, so keeping this object does
      // not keep a shorter-lived context alive.
      super(context.getApplicationContext());
      this.a = arrayPool;
      this.b = registry;
      this.c = delegate;
      this.d = list;
      this.e = options;
      this.f = loaderFactory;
      this.g = paramStore;
      this.h = logLevel;
   }
}
