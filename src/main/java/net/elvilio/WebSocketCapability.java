package net.elvilio;

import engine.EngineCapability;

/**
 * Stateless singleton; use INSTANCE, and equality is by identity.
 */
public final class WebSocketCapability implements EngineCapability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
