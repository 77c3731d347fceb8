package net.elvilio;

import engine.EngineCapability;

/**
 * Stateless singleton; use INSTANCE, and equality is by identity.
 */
public final class WebSocketExtensionsCapability implements EngineCapability {
    public static final WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    @Override
    public final String toString() {
        return "WebSocketExtensionsCapability";
    }
}
