package app.startup

import com.mirator.aiart.ui.activity.ImagineActivity

/** The update flow finished (result OK). */
suspend fun ImagineActivity.imagineAuxCoroutine() = ImagineAuxCoroutine(this)

/** The update flow was cancelled. */
suspend fun ImagineActivity.imagineRefreshCoroutine() = ImagineRefreshCoroutine(this)

/** On create: the session starts. */
suspend fun ImagineActivity.imagineCreateCoroutine() = ImagineSyncCoroutine(this)

/** On resume: the session is told again, so a check that was waiting runs. */
suspend fun ImagineActivity.imagineResumeCoroutine() = ImagineSyncCoroutine(this)
