/*
 * Recognises and decodes animated WebP images through the platform ImageDecoder. Kind 0 takes a
 * ByteBuffer source, and any other kind takes an InputStream. handles accepts a source only when
 * the header check yields ANIMATED_WEBP. decode then builds an ImageDecoder.Source and passes it,
 * with the target size and options, to c0_2.n.
 */
package app.image3;

import android.graphics.ImageDecoder;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.c0_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import e5.BufferCache;
import image.options.Options;
import image.options.ResourceDecoder;
import m4.HttpResponse;
import n4.ArrayPool;

public final class ImageSourceDecoder implements ResourceDecoder {
   public final int kind;
   /**
    * Shared by both kinds: handles casts its fields to a List and an ArrayPool.
    */
   public final c0_2 decoderHolder;

   public ImageSourceDecoder(c0_2 decoderData, int kind) {
      this.kind = kind;
      decoderHolder = decoderData;
   }

   @Override
   public final boolean handles(Object source, Options options) throws IOException {
      switch(kind) {
      case 0:
         ByteBuffer buffer = (ByteBuffer)source;
         // Only ANIMATED_WEBP returns true, so any other image type is left for other decoders.
         return g_2.M((List)this.decoderHolder.d, buffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
      default:
         ArrayPool arrayPool = (ArrayPool)this.decoderHolder.e;
         // The stream path also needs the array pool for the header check.
         return g_2.N(arrayPool, (InputStream)source, (List)this.decoderHolder.d) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
      }
   }

   @Override
   public final HttpResponse decode(Object source, int width, int height, Options options) throws IOException {
      switch(kind) {
      case 0:
         ImageDecoder.Source src = ImageDecoder.createSource((ByteBuffer)source);
         return c0_2.n(src, width, height, options);
      default:
         // The whole stream is read into a buffer first, because this path builds its Source from
         // a ByteBuffer.
         ByteBuffer buffer = BufferCache.readToBuffer((InputStream)source);
         ImageDecoder.Source streamSource = ImageDecoder.createSource(buffer);
         return c0_2.n(streamSource, width, height, options);
      }
   }
}
