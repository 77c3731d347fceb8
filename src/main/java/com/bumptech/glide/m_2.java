package com.bumptech.glide;

import java.util.List;

public final class m_2 extends MissingComponentException {
   public m_2(Object model) {
      // Uses the model's runtime class, so a null model throws NullPointerException.
      super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
   }

   public m_2(Object model, List loaders) {
      super("Found ModelLoaders for model class: " + loaders + ", but none that handle this specific model instance: " + model);
   }

   public m_2(Class modelClass, Class dataClass) {
      super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
   }

   public m_2(Class resourceClass, int kind) {
      // Kind 3 gives the source-encoder message for data classes; any other kind reports a missing
      // result encoder.
      super(kind != 3 ? "Failed to find result encoder for resource class: " + resourceClass + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : androidx.fragment.app.e_2.l("Failed to find source encoder for data class: ", resourceClass));
   }

   public m_2() {
      super("Failed to find image header parser.");
   }
}
