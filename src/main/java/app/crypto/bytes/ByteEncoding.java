package app.crypto.bytes;

import java.nio.ByteBuffer;

public abstract class ByteEncoding {
   /**
    * A zero-capacity buffer shared by every caller. It can never hold data.
    */
   public static final ByteBuffer EMPTY_BUFFER;

   static {
      ByteBuffer buffer = ByteBuffer.allocate(0);
      EMPTY_BUFFER = buffer;
   }

   // Writes the value big-endian into eight bytes starting at offset.
   public static final void writeLong(long value, byte[] bytes, int offset) {
      // Needs offset + 8 <= bytes.length, or it throws ArrayIndexOutOfBoundsException. For
      // example, 258 at offset 0 writes 0,0,0,0,0,0,1,2.
      for(int index = 0; index < 8; ++index) {
         bytes[index + offset] = (byte)(int)(value >>> (7 - index) * 8);
      }
   }

   // Writes the value big-endian into bytes 11 and 12.
   public static final void writeShort(byte[] bytes, short value) {
      // The array needs at least 13 bytes.
      for(int index = 0; index < 2; ++index) {
         bytes[index + 11] = (byte)(value >>> (1 - index) * 8);
      }
   }
}
