// Part of the image API stand-in: the answer of each /android/ path, computed from the form sent.
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

final class ImageApi {
    static final class Answer {
        final String contentType;
        final byte[] body;

        Answer(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    private ImageApi() {
    }

    /** Null for a path this API does not have; IllegalArgumentException for a form it cannot use. */
    static Answer answer(String path, Multipart form) {
        switch (path) {
            case "/android/generations":
                return generation(form);
            case "/android/edits/remix":
                return jpeg(Pictures.remix(image(form, "image"), required(form, "prompt"), seed(form), number(form, "strength", 50f) / 100f));
            case "/android/edits/inpaint": {
                BufferedImage src = image(form, "image");
                return jpeg(Pictures.inpaint(src, image(form, "mask"), required(form, "prompt"), seed(form)));
            }
            case "/android/upscale":
                return upscale(form);
            case "/android/variations": {
                String prompt = form.text("prompt") == null ? "" : form.text("prompt");
                long seed = (long) number(form, "style_id", 0f) * 7919L + seed(form);
                return jpeg(Pictures.variation(image(form, "image"), prompt, seed));
            }
            case "/android/generations/image":
                // The text comes from Pictures.describe, which reads only sampled brightness, hue
                // bins and neighbour contrast, so it names light, framing, at most two colour
                // families and busyness, never what the picture shows.
                return new Answer("text/plain; charset=utf-8", Pictures.describe(image(form, "image")).getBytes(StandardCharsets.UTF_8));
            case "/android/language/translate":
                return translate(form);
            default:
                return null;
        }
    }

    private static Answer generation(Multipart form) {
        String prompt = required(form, "prompt");
        int[] size = Pictures.sizeFor(form.text("aspect_ratio"));
        if ("1".equals(form.text("high_res_results"))) {
            size = new int[]{size[0] * 2, size[1] * 2};
        }
        return jpeg(Pictures.draw(prompt, seed(form), size[0], size[1]));
    }

    /** One picture gives it back enlarged four times; a zip of pictures gives a zip of the enlarged pictures. */
    private static Answer upscale(Multipart form) {
        Multipart.Part zip = form.part("images_zip");
        if (zip == null) {
            return jpeg(Pictures.enlarge(image(form, "image"), 4));
        }
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.data))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int count = 0;
            try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                    if (e.isDirectory()) {
                        continue;
                    }
                    BufferedImage img = Pictures.read(ApiStandInServer.readAll(in));
                    String name = e.getName().replaceAll("\\.[^./]*$", "") + ".jpg";
                    out.putNextEntry(new ZipEntry(name));
                    out.write(Pictures.jpeg(Pictures.enlarge(img, 4)));
                    out.closeEntry();
                    count++;
                }
            }
            if (count == 0) {
                throw new IllegalArgumentException("images_zip holds no pictures");
            }
            return new Answer("application/zip", bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalArgumentException("images_zip could not be read: " + e.getMessage());
        }
    }

    /**
     * No translation service is at hand: the text comes back with its accents and marks taken off
     * when the target is English, unchanged otherwise.
     */
    private static Answer translate(Multipart form) {
        String text = required(form, "text");
        String target = form.text("target_language");
        String out = text;
        if (target == null || target.toLowerCase().startsWith("en")) {
            out = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        }
        return new Answer("application/json; charset=utf-8", ("{\"translatedText\":" + Search.quote(out) + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static Answer jpeg(BufferedImage img) {
        try {
            return new Answer("image/jpeg", Pictures.jpeg(img));
        } catch (UncheckedIOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String required(Multipart form, String name) {
        String v = form.text(name);
        if (v == null || v.isBlank()) {
            throw new IllegalArgumentException(name + " missing");
        }
        return v;
    }

    private static BufferedImage image(Multipart form, String name) {
        Multipart.Part p = form.part(name);
        if (p == null) {
            throw new IllegalArgumentException(name + " missing");
        }
        return Pictures.read(p.data);
    }

    private static long seed(Multipart form) {
        String s = form.text("seed");
        try {
            return s == null || s.isBlank() ? 0L : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("seed is not a number: " + s);
        }
    }

    private static float number(Multipart form, String name, float fallback) {
        String s = form.text(name);
        try {
            return s == null || s.isBlank() ? fallback : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number: " + s);
        }
    }
}
