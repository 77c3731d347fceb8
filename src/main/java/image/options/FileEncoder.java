/*
 * Contract for writing a data object to a file under given options, returning a boolean outcome.
 */
package image.options;

import java.io.File;

public interface FileEncoder
{
	boolean encode(Object data, File file, Options options);
}
