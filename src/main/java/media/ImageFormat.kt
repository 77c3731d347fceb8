package media

/** File type a picture is saved or shared as. */
enum class ImageFormat(val mimeType: String, val extension: String, val compressFormat: android.graphics.Bitmap.CompressFormat) {
    JPEG("image/jpeg", "jpg", android.graphics.Bitmap.CompressFormat.JPEG),
    PNG("image/png", "png", android.graphics.Bitmap.CompressFormat.PNG),
    WEBP("image/webp", "webp", android.graphics.Bitmap.CompressFormat.WEBP_LOSSY),
}
