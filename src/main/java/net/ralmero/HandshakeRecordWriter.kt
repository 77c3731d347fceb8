package net.ralmero

import bytepacket.PacketBuilder
import bytepacket.ReadPacket

/** Writes [packet] into the handshake record being built.  */
class HandshakeRecordWriter(val packet: ReadPacket, val variant: Int) : (PacketBuilder) -> Unit {
    override fun invoke(builder: PacketBuilder) {
        // Both branches write the packet unchanged, so the variant does not change the output.
        when (variant) {
            0 -> builder.writePacket(packet)
            else -> builder.writePacket(packet)
        }
    }
}
