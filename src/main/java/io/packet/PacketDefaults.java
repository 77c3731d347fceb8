/*
 * Holds one shared EmptyPacket in EMPTY for code that needs an empty packet.
 */
package io.packet;

public abstract class PacketDefaults {
    public static final EmptyPacket EMPTY = new EmptyPacket();
}
