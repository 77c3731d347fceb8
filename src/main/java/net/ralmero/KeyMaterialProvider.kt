/*
 * A zero-argument function that yields one of two values for a handshake, chosen by variant.
 * Variant 0 builds the record cipher from the cipher suite in serverHello and the key material.
 * Any other variant derives key material with Prf from the master secret. Both read serverHello
 * and throw the uninitialized-lateinit error when it is null.
 */
package net.ralmero

import cipher.AeadCipher
import cipher.CbcCipher
import crypto.Prf
import enums.CipherTypes
import javax.crypto.spec.SecretKeySpec

class KeyMaterialProvider(val session: TlsClientHandshake, val variant: Int) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                val serverHello = TlsClientHandshake.serverHelloOf(session)
                    ?: throw UninitializedPropertyAccessException("lateinit property serverHello has not been initialized")
                val keyMaterial = session.keyMaterial.value as ByteArray
                val cipherSuite = serverHello.cipherSuite

                // Cipher type ordinal 0 gives an AeadCipher and 1 gives a CbcCipher; any other
                // ordinal throws NoWhenBranchMatchedException.
                return when (CipherTypes.ordinal(cipherSuite.cipherType)) {
                    0 -> AeadCipher(cipherSuite, keyMaterial)
                    1 -> CbcCipher(cipherSuite, keyMaterial)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val serverHello = TlsClientHandshake.serverHelloOf(session)
                    ?: throw UninitializedPropertyAccessException("lateinit property serverHello has not been initialized")
                val masterSecret: SecretKeySpec = TlsClientHandshake.masterSecretOf(session)
                    ?: throw UninitializedPropertyAccessException("lateinit property masterSecret has not been initialized")
                val currentServerHello = TlsClientHandshake.serverHelloOf(session)
                    ?: throw UninitializedPropertyAccessException("lateinit property serverHello has not been initialized")
                val seed = currentServerHello.serverRandom + session.clientSeed
                val cipherSuite = serverHello.cipherSuite
                val macAndKeySize = cipherSuite.keyLength * 2 + cipherSuite.macLength * 2
                // For keyLength 16, macLength 20 and ivLength 16: 32 + 40 = 72, plus 32 gives 104
                // bytes requested from Prf.
                val materialSize = cipherSuite.ivLength * 2 + macAndKeySize
                return Prf.compute(masterSecret, TlsLabels.keyExpansion, seed, materialSize)
            }
        }
    }
}
