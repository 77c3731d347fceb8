package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Merged helpers: size conversion, preference and image-info lookups. */
object d_2 {

    /** Pixels to dp with the density of the composition's context; 300 px at density 2 is 150. */
    @Composable
    @JvmStatic
    fun E(px: Int): Float = px.toFloat() / LocalContext.current.resources.displayMetrics.density
}
