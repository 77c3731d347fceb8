package common

import android.content.Context

/** The photo-lab view models' handle on where their pictures are kept: the app's context. */
class BitmapSaver(val context: Context)
