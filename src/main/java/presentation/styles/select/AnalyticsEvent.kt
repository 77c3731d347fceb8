package presentation.styles.select

import com.bumptech.glide.g_2

/** Select-style action: the analytics event to send. */
class AnalyticsEvent(val eventName: String) : g_2()
