// Part of the image API stand-in: reads a multipart/form-data body into its parts.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Multipart {
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final List<Part> parts = new ArrayList<>();

    Part part(String name) {
        for (Part p : parts) {
            // Only the first part with a given name is returned; multipart/form-data lets a name
            // repeat, and later parts with it stay in parts but are never reached through part or
            // text.
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The field's text, or null when the form lacks it. */
    String text(String name) {
        Part p = part(name);
        // Every part is decoded as UTF-8; a charset in the part's Content-Type or a _charset_
        // field, which multipart/form-data allows, is not read.
        return p == null ? null : new String(p.data, StandardCharsets.UTF_8);
    }

    static Multipart parse(String contentType, byte[] body) {
        Multipart form = new Multipart();
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = t.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart body without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            form.addPart(body, start, end);
            pos = next;
        }
        return form;
    }

    private void addPart(byte[] body, int start, int end) {
        String name = null, fileName = null, type = null;
        int p = start;
        while (p < end) {
            int lineEnd = indexOf(body, new byte[]{'\n'}, p);
            if (lineEnd < 0 || lineEnd > end) {
                lineEnd = end;
            }
            String line = new String(body, p, lineEnd - p, StandardCharsets.UTF_8).replace("\r", "");
            p = Math.min(lineEnd + 1, end);
            if (line.isEmpty()) {
                break;
            }
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) {
                type = value;
            } else if (key.equals("content-disposition")) {
                for (String attr : value.split(";")) {
                    String a = attr.trim();
                    int eq = a.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    String k = a.substring(0, eq).trim().toLowerCase(Locale.ROOT);
                    // Quote characters are deleted rather than read as a quoted string, so
                    // backslash escapes stay in the value, and a name or filename holding a
                    // semicolon is cut at it by the split above.
                    String v = a.substring(eq + 1).trim().replace("\"", "");
                    if (k.equals("name")) {
                        name = v;
                    } else if (k.equals("filename")) {
                        fileName = v;
                    }
                }
            }
        }
        if (name != null) {
            byte[] data = new byte[Math.max(0, end - p)];
            System.arraycopy(body, p, data, 0, data.length);
            parts.add(new Part(name, fileName, type, data));
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
