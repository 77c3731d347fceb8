/*
 * Something that can write itself to a character Writer, possibly throwing IOException.
 */
package tapjoy.core;

import java.io.IOException;
import java.io.Writer;

public interface Writable {
    void writeTo(Writer writer) throws IOException;
}
