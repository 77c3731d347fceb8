package config

/**
 * Client credentials of the art-search API for its client-credentials token. The code keeps them
 * hidden; here they come from settings (system properties), empty when not given.
 */
object ApiKeys {
    @JvmField
    val clientId: Lazy<String> = lazy { System.getProperty("app.art_search.client_id", "") }

    @JvmField
    val clientSecret: Lazy<String> = lazy { System.getProperty("app.art_search.client_secret", "") }
}
