package app.drasaria

/** The image remix home's aspect ratio, picked by its "width:height" text. */
data class SelectAspectRatioEvent(val aspectRatio: String) : HomeEventPayload()
