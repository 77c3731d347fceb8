/*
 * Holds the mutable settings used to set up loading: pools, caches, executor services, a model
 * loader factory and a list. Every field here is unset until assigned, except the map, the fixed
 * value 4, the j_2 and the c_2.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import java.util.List;

import m4.ModelLoaderFactory;

public final class h_2 {
   public final ArrayMap a = new ArrayMap();
   public final int l = 4;
   /**
    * Kind 0 stores this object as the c_2's payload.
    */
   public final c_2 m = new c_2(this, 0);
   public final j_2 b = new j_2(0);
   public n4.BitmapPool d;
   public digest.BitmapLruCache f;
   public app.ads.AdSignalAdapter k;
   public app.ads.AdSignalAdapter n;
   public ModelLoaderFactory c;
   public app.thread.DelegatingExecutorService g;
   public app.thread.DelegatingExecutorService h;
   public digest.DefaultDiskCacheFactory i;
   public digest.RequestOptionsFactory j;
   public app.thread.DelegatingExecutorService o;
   public n4.ArrayPool e;
   public List p;

}
