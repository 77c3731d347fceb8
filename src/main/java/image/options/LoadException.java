/*
 * IOException carrying either a status code or a pair of files in its message.
 */
package image.options;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class LoadException extends IOException
{

	// Builds "file -> other: reason", leaving out the parts that are null.
	private static String buildMessage(File file, File other, String reason)
	{
		// A null file throws here, before any message is built.
		Intrinsics.checkNotNullParameter(file, "file");
		StringBuilder sb = new StringBuilder(file.toString());
		if(other != null)
		{
			// For example, files a and b with reason gone give "a -> b: gone".
			sb.append(" -> " + other);
		}
		if(reason != null)
		{
			sb.append(": " + reason);
		}
		String message = sb.toString();
		Intrinsics.checkNotNullExpressionValue(message, "sb.toString()");
		return message;
	}

	public LoadException(int code, String message, IOException iOException)
	{
		// For example, code 404 with message x gives "x, status code: 404".
		super(message + ", status code: " + code, iOException);
	}

	public LoadException(File file, File file2, String message)
	{
		super(buildMessage(file, file2, message));
	}

}
