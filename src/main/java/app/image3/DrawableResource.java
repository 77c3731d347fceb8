/*
 * Wraps a drawable as a resource whose behaviour depends on kind: kind 0 holds any Drawable, and
 * other kinds hold a ResponseWrapper backed by a GifState and a BufferHolder decoder.
 * resourceClass, getSize, initialize and recycle each switch on kind. getSize estimates a byte
 * count, and initialize readies the current bitmap for drawing. recycle tears the animated state
 * down, returning bitmaps and arrays to the pools kept in the state and in the decoder's adapter.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.q_2;

import app.media.TaggedAdapter;
import j4.BufferHolder;
import n4.ArrayPool;
import n4.BitmapPool;
import v4.FrameRequest;
import v4.GifState;
import v4.ResponseWrapper;

public final class DrawableResource extends DrawableWrapper {
   /**
    * Picks the branch in every method: 0 means a plain drawable, and any other value means a
    * ResponseWrapper. Only initialize treats 1 apart from the rest.
    */
   public final int kind;

   public DrawableResource(Drawable drawable, int kind) {
      super(drawable);
      this.kind = kind;
   }

   @Override
   public final Class resourceClass() {
      switch(kind) {
      case 0:
         // Reports the drawable's runtime class, such as BitmapDrawable, instead of the declared
         // Drawable type.
         return this.drawable.getClass();
      default:
         return ResponseWrapper.class;
      }
   }

   @Override
   public final int getSize() {
      switch(kind) {
      case 0:
         Drawable current = this.drawable;
         // Counts four bytes per intrinsic pixel and floors the result at 1, so a zero or negative
         // product is never reported. For example, a 100 by 50 drawable gives 20000.
         return Math.max(1, current.getIntrinsicWidth() * current.getIntrinsicHeight() * 4);
      default:
         GifState state = ((ResponseWrapper)this.drawable).holder.state;
         BufferHolder decoder = (BufferHolder)state.bufferHolder;
         int bufferSize = decoder.buffer.limit() + decoder.bytes.length;
         int pixelCount = decoder.pixels.length;
         // Adds the extra bytes, the buffer limit, the raw bytes and four bytes per pixel entry.
         // For example, 1000 + 500 + 16384 + 10000 * 4 gives 57884.
         return state.extraBytes + bufferSize + pixelCount * 4;
      }
   }

   @Override
   public final void initialize() {
      switch(kind) {
      case 1:
         ResponseWrapper gifDrawable = (ResponseWrapper)this.drawable;
         GifState state = gifDrawable.holder.state;
         // Unlike recycle, this path does not check cachedBitmap for null before using it.
         state.cachedBitmap.prepareToDraw();
         return;
      default:
         Drawable current = this.drawable;
         // Picks the bitmap by runtime type, so a kind-0 resource holding either drawable type is
         // handled.
         if(current instanceof BitmapDrawable) {
            ((BitmapDrawable)current).getBitmap().prepareToDraw();
         } else if(current instanceof ResponseWrapper) {
            ((ResponseWrapper)current).holder.state.cachedBitmap.prepareToDraw();
         }
      }
   }

   @Override
   public final void recycle() {
      switch(this.kind) {
      case 0:
         // A plain drawable owns no pooled buffers, so there is nothing to release.
         break;
      default:
         ResponseWrapper gifDrawable = (ResponseWrapper)this.drawable;
         // The drawable is stopped and flagged as recycled before any of its buffers go back to
         // the pools.
         gifDrawable.stop();
         gifDrawable.recycled = true;
         GifState state = gifDrawable.holder.state;
         state.frameCache.clear();
         Bitmap bitmap = state.cachedBitmap;
         if(state.cachedBitmap != null) {
            BitmapPool bitmapPool = state.bitmapPool;
            bitmapPool.put(bitmap);
            // Nulling the field after pooling means a second recycle skips this bitmap.
            state.cachedBitmap = null;
         }

         state.active = false;
         FrameRequest frame;
         q_2 frameOwner;
         // Each of the three frame requests is passed to frameOwner.a and then cleared, following
         // the same pattern.
         if(state.firstFrame != null) {
            frameOwner = state.activityHolder;
            frame = state.firstFrame;
            frameOwner.a(frame);
            state.firstFrame = null;
         }

         if(state.secondFrame != null) {
            frameOwner = state.activityHolder;
            frame = state.secondFrame;
            frameOwner.a(frame);
            state.secondFrame = null;
         }

         if(state.thirdFrame != null) {
            frameOwner = state.activityHolder;
            frame = state.thirdFrame;
            frameOwner.a(frame);
            state.thirdFrame = null;
         }

         BufferHolder decoder = (BufferHolder)state.bufferHolder;
         decoder.listener = null;
         byte[] bytes = decoder.bytes;
         TaggedAdapter adapter = decoder.adapter;
         if(decoder.bytes != null) {
            // Byte arrays, pixel arrays and temp bytes all go to the pool in adapter.second, and
            // each is skipped when that pool is null. The frame bitmap goes to adapter.first.
            ArrayPool bytePool = (ArrayPool)adapter.second;
            if(bytePool != null) {
               bytePool = (ArrayPool)adapter.second;
               bytePool.put(bytes);
            }
         }

         int[] pixels = decoder.pixels;
         if(decoder.pixels != null) {
            ArrayPool pixelPool = (ArrayPool)adapter.second;
            if(pixelPool != null) {
               pixelPool = (ArrayPool)adapter.second;
               pixelPool.put(pixels);
            }
         }

         Bitmap frameBitmap = decoder.frameBitmap;
         if(decoder.frameBitmap != null) {
            BitmapPool framePool = (BitmapPool)adapter.first;
            framePool.put(frameBitmap);
         }

         decoder.frameBitmap = null;
         decoder.buffer = null;
         decoder.extra = null;
         byte[] tempBytes = decoder.tempBytes;
         if(decoder.tempBytes != null) {
            ArrayPool tempPool = (ArrayPool)adapter.second;
            if(tempPool != null) {
               tempPool = (ArrayPool)adapter.second;
               tempPool.put(tempBytes);
            }
         }

         // Set only after every buffer has been handed back.
         state.released = true;
      }
   }
}
