/*
 * Wraps one empty HashMap created at construction. Each constructor path builds it the same way,
 * whatever kind is passed.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class j_2 {
   public static final com.bumptech.glide.load.data.h_2 b = new com.bumptech.glide.load.data.h_2(0);
   public final HashMap a;

   public j_2(int kind) {
      switch(kind) {
      default:
         this.a = new HashMap();
         return;
      case 1:
         this.a = new HashMap();
      }
   }

   public j_2() {
      this.a = new HashMap();
   }
}
