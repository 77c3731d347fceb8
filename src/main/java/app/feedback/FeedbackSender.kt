package app.feedback

import android.app.Application
import composables.FeedbackApi

/** Sends the user's feedback on a picture through the feedback endpoint. */
class FeedbackSender(private val api: FeedbackApi, private val application: Application)
