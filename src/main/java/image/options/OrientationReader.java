package image.options;

import java.io.IOException;

/**
 * Contract for reading an int orientation through a given header parser.
 */
public interface OrientationReader
{
	int read(HeaderParser headerParser) throws IOException;

}
