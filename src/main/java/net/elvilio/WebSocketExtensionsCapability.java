/*
 * Stateless singleton HttpClientEngineCapability for Ktor engines; lacking an equals override it
 * compares by identity, and toString gives its readable name.
 */
package net.elvilio;

import io.ktor.client.engine.HttpClientEngineCapability;

public final class WebSocketExtensionsCapability implements HttpClientEngineCapability {
    public static final WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    @Override
    public final String toString() {
        return "WebSocketExtensionsCapability";
    }
}
