/*
 * Adapts a bitmap to the response contract in one of two shapes, chosen by constructor: a raw
 * bitmap paired with the pool it returns to, or a drawable built from resources over another
 * response that yields a bitmap. Every override branches on kind and reads first and second with
 * the types that constructor stored.
 */
package app.bitmap.resource

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.pool.BitmapPool
import app.response.HttpResponse
import app.response.Initializable
import app.util.bitmap.BitmapUtils

class BitmapResource : HttpResponse, Initializable {

  /**
   * Kind 0 measures the bitmap itself; kind 1 asks the wrapped response for its size.
   */
  override fun getSize(): Int =
    when (kind) {
      0 -> BitmapUtils.byteSize(first as Bitmap)
      else -> (second as HttpResponse).getSize()
    }

  override fun initialize(): Unit {
    when (kind) {
      0 -> (first as Bitmap).prepareToDraw()
      else -> {
        when {
          second is Initializable -> (second as Initializable).initialize()
        }
      }
    }
  }

  /**
   * Kind 0 hands the bitmap back to its pool; kind 1 leaves recycling to the wrapped response.
   */
  override fun recycle(): Unit {
    when (kind) {
      0 -> {
        (second as BitmapPool).put(first as Bitmap)
      }
      else -> (second as HttpResponse).recycle()
    }
  }

  /**
   * Kind 1 builds a new BitmapDrawable on every call, over whatever bitmap the wrapped response
   * returns.
   */
  override fun get(): Any =
    when (kind) {
      0 -> first as Bitmap
      else -> BitmapDrawable(first as Resources, (second as HttpResponse).get() as Bitmap)
    }

  override fun getResourceClass(): Class<*> =
    when (kind) {
      0 -> Bitmap::class.java
      else -> BitmapDrawable::class.java
    }


  private val kind: Int
  private val first: Any?
  private val second: Any?

  @JvmOverloads
  constructor(bitmap: Bitmap?, pool: BitmapPool?) {
    kind = 0
    first = bitmap ?: throw NullPointerException("Bitmap must not be null")
    second = pool ?: throw NullPointerException("BitmapPool must not be null")
  }

  @JvmOverloads
  constructor(resources: Resources?, bitmapResource: HttpResponse?) {
    kind = 1
    kotlin.jvm.internal.l_2.checkNotNull(resources)
    first = resources
    kotlin.jvm.internal.l_2.checkNotNull(bitmapResource)
    second = bitmapResource
  }
}
