/*
 * Stateless singleton HttpClientEngineCapability; with no equals override it matches by identity,
 * and toString supplies its readable name.
 */
package net.elvilio;

import io.ktor.client.engine.HttpClientEngineCapability;

public final class WebSocketCapability implements HttpClientEngineCapability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
