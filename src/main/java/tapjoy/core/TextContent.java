/*
 * Wraps a string as a Writable that writes it unchanged; equals, hashCode and toString all come
 * from the text, so equals and hashCode need it to be non-null.
 */
package tapjoy.core;

import java.io.IOException;
import java.io.Writer;

public final class TextContent implements Writable {
  public final String text;

  public TextContent(String text) {
    this.text = text;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof TextContent) {
      final TextContent that = (TextContent) other;
      return this.text.equals(that.text);
    }
    return false;
  }

  @Override
  public void writeTo(Writer w) throws IOException {
    w.write(text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return this.text;
  }
}
