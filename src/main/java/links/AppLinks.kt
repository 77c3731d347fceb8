package links

import cipher.ConfigStore

/**
 * The addresses the drawer opens: the support mail box, the legal and help pages and the web app.
 * The pages come from the server the app talks to (setting app.server.url), the mail box from the
 * setting app.feedback.email.
 */
object AppLinks {
    val feedbackEmail: Lazy<String> = lazy { System.getProperty("app.feedback.email", "feedback@localhost") }

    /** Terms of service. */
    val itemOneLink: Lazy<String> = lazy { ConfigStore.getBaseUrl() + "/pages/terms" }

    /** Privacy policy. */
    val itemTwoLink: Lazy<String> = lazy { ConfigStore.getBaseUrl() + "/pages/privacy" }

    /** Community guidelines. */
    val itemThreeLink: Lazy<String> = lazy { ConfigStore.getBaseUrl() + "/pages/guidelines" }

    /** Frequently asked questions. */
    val itemSevenLink: Lazy<String> = lazy { ConfigStore.getBaseUrl() + "/pages/faq" }

    /** The web version of the app. */
    val webLink: Lazy<String> = lazy { ConfigStore.getBaseUrl() + "/web" }
}
