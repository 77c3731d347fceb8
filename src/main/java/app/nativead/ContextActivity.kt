package app.nativead

import android.app.Activity
import android.content.Context
import com.bumptech.glide.f_2

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? = f_2.findActivity(this)
