package app.config

import com.google.android.gms.internal.measurement.c0_2

/** The graph's styles provider over the session store it was given; the graph only builds it. */
class StylesProvider(@JvmField val config: c0_2)
