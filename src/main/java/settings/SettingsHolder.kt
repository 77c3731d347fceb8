package settings

import android.content.Context
import app.network.requests.RequestScheduler
import net.brimeza.SubscriptionListener

/**
 * Two roles under one name. For the image API: the ktor [client], the premium state, the context
 * and the [remote] requests. For the view-model factories: the components a view model is built
 * from, and the handle and registry of the view model being made.
 */
class SettingsHolder : builders.ViewModelScopeBuilder {
    @JvmField
    val client: Any?

    lateinit var subscriptionListener: SubscriptionListener

    lateinit var remote: RequestScheduler

    @JvmField
    var context: Context? = null

    @JvmField
    val singletonComponent: Any?

    @JvmField
    val activityComponent: Any?

    @JvmField
    var savedStateHandle: Any? = null

    @JvmField
    var closableRegistry: Any? = null

    constructor(client: Any?, subscriptionListener: SubscriptionListener, remote: RequestScheduler, context: Context?) {
        this.client = client
        this.subscriptionListener = subscriptionListener
        this.remote = remote
        this.context = context
        singletonComponent = null
        activityComponent = null
    }

    constructor(singletonComponent: Any?, activityComponent: Any?) {
        client = null
        this.singletonComponent = singletonComponent
        this.activityComponent = activityComponent
    }
}
