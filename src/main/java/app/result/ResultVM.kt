package app.result

/**
 * Names under which the result view model's coroutines emit result events to its event channel;
 * each stands for the result event of the same job (ResultActionHandler routes them).
 */
object ResultVM {
    object ResultManagers {
        /** Share the current result. */
        val Share: ResultEvent
            get() = app.result.Share.instance

        /** Save the current result. */
        val BatchSavedState: ResultEvent
            get() = Save.instance

        /** Download (enlarge) the selected image. */
        val ImageDownloadType: ResultEvent
            get() = Download.instance

        /** Enhance the selected image, after an ad when showAd is set. */
        fun EnhanceImage(showAd: Boolean): ResultEvent = app.result.EnhanceImage(showAd)

        /** Generate again from the edited prompt, after an ad when showAd is set. */
        fun GenerateOnEditedPrompt(showAd: Boolean): ResultEvent = app.result.GenerateOnEditedPrompt(showAd)
    }
}
