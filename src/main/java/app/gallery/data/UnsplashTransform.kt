package app.gallery.data

import com.lanbetec.data.unsplash.model.UnSplashResponse

/** Turns an Unsplash search answer into the picture addresses the gallery shows. */
object UnsplashTransform {
    @JvmStatic
    fun transform(response: UnSplashResponse): List<String> = response.results.map { it.urls.regular }
}
