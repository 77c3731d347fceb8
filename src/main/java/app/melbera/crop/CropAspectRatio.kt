package app.melbera.crop

/** A crop ratio picked in a ratio grid, as "width:height", e.g. "16:9". */
data class CropAspectRatio(val ratio: String)
