/*
 * Declares a two-way transform over TlsRecord values: decrypt returns a new record and may fail
 * with CipherException or several checked JCE exceptions, while encrypt declares no checked
 * exceptions.
 */
package app.crypto.bytes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import errors.CipherException;
import net.ralmero.TlsRecord;

public interface CipherTransform {
   TlsRecord decrypt(TlsRecord record) throws CipherException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;

   TlsRecord encrypt(TlsRecord record);
}
