/*
 * Collects per-plugin setup for an HTTP client, keyed by plugin key in insertion order.
 * addConfigure fills the configurer and initializer maps, while the flags and policy are fixed at
 * construction.
 */
package config;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import io.ktor.util.PlatformUtils;

import io.ktor.client.plugins.HttpClientPlugin;

import app.texttoimage.home.ChainedActionHandler;

import app.lambdas.DispatchLambda;

import gallery.ConfigLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentConfigurer {

    public boolean active;
    public final LinkedHashMap entries;
    public boolean enabled;
    public final LinkedHashMap initializers;
    public boolean modified;
    public final LinkedHashMap configurers;

    public final ConfigLambda policy;
    public final boolean debugMode;

    public ComponentConfigurer() {
        this.initializers = new LinkedHashMap();
        this.configurers = new LinkedHashMap();
        this.entries = new LinkedHashMap();
        this.policy = ConfigLambda.variant14;
        this.enabled = true;
        this.active = true;
        // Mirrors the Ktor development-mode flag, read once here.
        this.debugMode = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();
    }

    public final void addConfigure(HttpClientPlugin qualifiers, Function1 configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap configurers = this.configurers;
        Function1 before = (Function1) configurers.get(qualifiers.getKey());
        // The new handler is built from the earlier function for this key (null on the first call)
        // and the new one, so the earlier configure for the same key stays referenced.
        configurers.put(qualifiers.getKey(), new ChainedActionHandler(1, before, configure));
        LinkedHashMap initializers = this.initializers;
        // An initializer is registered only on the first call for a key; later calls stop here.
        if (initializers.containsKey(qualifiers.getKey())) {
            return;
        }
        initializers.put(qualifiers.getKey(), new DispatchLambda(qualifiers, 22));
    }
}
