/*
 * Builds the error messages raised when a lookup finds no usable registered component. The cases
 * are: no loader for a model's class, loaders that reject one model instance, no loader for a
 * model and data class pair, no encoder for a resource or data class, or no image header parser.
 */
package com.bumptech.glide;

import java.util.List;

public final class NoComponentAvailableException extends MissingComponentException {
   public NoComponentAvailableException(Object model) {
      super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
   }

   public NoComponentAvailableException(Object model, List loaders) {
      super("Found ModelLoaders for model class: " + loaders + ", but none that handle this specific model instance: " + model);
   }

   public NoComponentAvailableException(Class modelClass, Class dataClass) {
      super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
   }

   public NoComponentAvailableException(Class resourceClass, int kind) {
      // Kind 3 gives the source-encoder message naming the data class. Any other kind gives the
      // result-encoder message, which suggests registering an Encoder or choosing a disk cache
      // strategy that skips caching.
      super(kind != 3 ? "Failed to find result encoder for resource class: " + resourceClass + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : androidx.fragment.app.e_2.l("Failed to find source encoder for data class: ", resourceClass));
   }

   public NoComponentAvailableException() {
      super("Failed to find image header parser.");
   }
}
