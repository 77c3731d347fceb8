/*
 * Contract for reading an image's type and orientation, from either a ByteBuffer or an
 * InputStream. The orientation methods also take an ArrayPool, which is handed to the
 * implementation.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser
{
	ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

	ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

	int getOrientation(ByteBuffer buffer, ArrayPool byteArrayPool) throws IOException;

	int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;

}
