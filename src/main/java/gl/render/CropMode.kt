package gl.render

/** How a picture is fitted to its container: cover it (centre crop) or fit inside it (fit crop). */
enum class CropMode {
    CENTERCROP,
    FITCROP,
}
