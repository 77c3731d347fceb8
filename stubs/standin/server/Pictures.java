// Part of the image API stand-in: draws, transforms, enlarges and describes pictures (java.awt, headless).
package standin.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

final class Pictures {
    private Pictures() {
    }

    /** One hue per word of the prompt, in word order. */
    static float[] hues(String prompt) {
        String[] words = prompt.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int n = 0;
        float[] hues = new float[Math.max(1, words.length)];
        for (String w : words) {
            if (!w.isEmpty()) {
                // Each hue comes from a word's hashCode, not its meaning, so prompts of unrelated
                // sense can share colours; a prompt with no letters or digits gets the single hue
                // 0.6.
                hues[n++] = ((w.hashCode() & 0x7fffffff) % 360) / 360f;
            }
        }
        if (n == 0) {
            hues[n++] = 0.6f;
        }
        float[] out = new float[n];
        System.arraycopy(hues, 0, out, 0, n);
        return out;
    }

    /** A picture of size w x h whose colours come from the prompt's words and whose shapes come from the seed. */
    static BufferedImage draw(String prompt, long seed, int w, int h) {
        float[] hues = hues(prompt);
        Random rnd = new Random(prompt.hashCode() * 1_000_003L + seed);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color top = Color.getHSBColor(hues[0], 0.55f, 0.95f);
        Color bottom = Color.getHSBColor(hues[hues.length - 1] + 0.08f, 0.8f, 0.35f);
        g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
        g.fillRect(0, 0, w, h);
        int shapes = 6 + rnd.nextInt(10) + 2 * hues.length;
        for (int i = 0; i < shapes; i++) {
            float hue = hues[i % hues.length] + (rnd.nextFloat() - 0.5f) * 0.1f;
            g.setColor(Color.getHSBColor(hue, 0.4f + rnd.nextFloat() * 0.6f, 0.4f + rnd.nextFloat() * 0.6f));
            double x = rnd.nextDouble() * w, y = rnd.nextDouble() * h;
            double s = (0.05 + rnd.nextDouble() * 0.3) * Math.min(w, h);
            switch (rnd.nextInt(3)) {
                case 0:
                    g.fill(new Ellipse2D.Double(x - s / 2, y - s / 2, s, s));
                    break;
                case 1:
                    g.fill(new RoundRectangle2D.Double(x - s / 2, y - s / 3, s, s * 2 / 3, s / 5, s / 5));
                    break;
                default:
                    Path2D.Double p = new Path2D.Double();
                    p.moveTo(x, y - s / 2);
                    p.lineTo(x + s / 2, y + s / 2);
                    p.lineTo(x - s / 2, y + s / 2);
                    p.closePath();
                    g.fill(p);
            }
        }
        g.setStroke(new BasicStroke(Math.max(1f, Math.min(w, h) / 200f)));
        g.setColor(new Color(255, 255, 255, 90));
        for (int i = 0; i < 3; i++) {
            int y = (int) (h * (0.55 + 0.12 * i + rnd.nextDouble() * 0.05));
            g.drawLine(0, y, w, y - (int) (rnd.nextDouble() * h * 0.2));
        }
        g.dispose();
        return img;
    }

    /** Size of a picture for an aspect ratio such as "16:9", "9x16" or "1/1": the long side is 512. */
    static int[] sizeFor(String aspectRatio) {
        int a = 1, b = 1;
        if (aspectRatio != null) {
            String[] p = aspectRatio.trim().split("[:xX/_ ]");
            if (p.length == 2) {
                try {
                    a = Integer.parseInt(p[0].trim());
                    b = Integer.parseInt(p[1].trim());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("aspect_ratio not understood: " + aspectRatio);
                }
            } else if (!aspectRatio.isBlank()) {
                throw new IllegalArgumentException("aspect_ratio not understood: " + aspectRatio);
            }
        }
        if (a <= 0 || b <= 0) {
            throw new IllegalArgumentException("aspect_ratio not understood: " + aspectRatio);
        }
        int longSide = 512;
        return a >= b ? new int[]{longSide, Math.max(1, longSide * b / a)} : new int[]{Math.max(1, longSide * a / b), longSide};
    }

    /** A picture in a format the API does not take (only JPEG and PNG): answered 415. */
    static final class UnsupportedPicture extends RuntimeException {
        UnsupportedPicture(String format) {
            super("pictures must be JPEG or PNG, not " + format);
        }
    }

    /** More pixels than this in one picture are more than the drawing memory holds. */
    static final long MAX_PIXELS = 40_000_000L;

    /**
     * IllegalArgumentException for bytes that are no picture, UnsupportedPicture for a format other
     * than JPEG or PNG, IllegalStateException for a picture too large to draw.
     */
    static BufferedImage read(byte[] data) {
        try {
            if (data != null) {
                try (javax.imageio.stream.ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
                    java.util.Iterator<javax.imageio.ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
                    if (readers != null && readers.hasNext()) {
                        javax.imageio.ImageReader reader = readers.next();
                        reader.setInput(in);
                        String format = reader.getFormatName().toLowerCase(java.util.Locale.ROOT);
                        if (!format.equals("jpeg") && !format.equals("jpg") && !format.equals("png")) {
                            reader.dispose();
                            throw new UnsupportedPicture(format);
                        }
                        long pixels = (long) reader.getWidth(0) * reader.getHeight(0);
                        reader.dispose();
                        if (pixels > MAX_PIXELS) {
                            throw new IllegalStateException("picture too large to draw: " + pixels + " pixels");
                        }
                    }
                }
            }
            BufferedImage img = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) {
                throw new IllegalArgumentException("image could not be read");
            }
            return toRgb(img);
        } catch (IOException e) {
            throw new IllegalArgumentException("image could not be read: " + e.getMessage());
        }
    }

    static BufferedImage toRgb(BufferedImage img) {
        if (img.getType() == BufferedImage.TYPE_INT_RGB) {
            return img;
        }
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, Color.WHITE, null);
        g.dispose();
        return out;
    }

    static byte[] jpeg(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(toRgb(img), "jpg", out)) {
                throw new IllegalStateException("no JPEG writer");
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The sent picture pulled toward the prompt's picture by strength (0..1). */
    static BufferedImage remix(BufferedImage src, String prompt, long seed, float strength) {
        float s = Math.max(0f, Math.min(1f, strength));
        BufferedImage art = draw(prompt, seed, src.getWidth(), src.getHeight());
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                // The result is a plain per-pixel blend, so the sent picture's layout always
                // survives; strength 0.5, which is ImageApi's default of 50, averages each channel
                // of the two pictures.
                out.setRGB(x, y, mix(src.getRGB(x, y), art.getRGB(x, y), s));
            }
        }
        return out;
    }

    /** Pixels under the bright part of the mask are painted from the prompt; the rest of the picture stays. */
    static BufferedImage inpaint(BufferedImage src, BufferedImage mask, String prompt, long seed) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage art = draw(prompt, seed, w, h);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = mask.getRGB(x * mask.getWidth() / w, y * mask.getHeight() / h);
                float weight = luminance(m) / 255f;
                out.setRGB(x, y, mix(src.getRGB(x, y), art.getRGB(x, y), weight));
            }
        }
        return out;
    }

    /** The picture enlarged by factor, the long side kept at most 4096. */
    static BufferedImage enlarge(BufferedImage src, int factor) {
        // Scaling adds no detail beyond bicubic interpolation and the sharpen pass, and the factor
        // shrinks to keep the long side within 4096: a 1500 px long side gives 4096 / 1500 = 2, so
        // upscale returns twice, not four times, the size.
        int f = Math.max(1, Math.min(factor, 4096 / Math.max(src.getWidth(), src.getHeight())));
        BufferedImage out = new BufferedImage(src.getWidth() * f, src.getHeight() * f, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(src, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return sharpen(out);
    }

    /** A variation: the picture mirrored and its hues turned by an amount taken from prompt and seed. */
    static BufferedImage variation(BufferedImage src, String prompt, long seed) {
        float turn = new Random(prompt.hashCode() * 31L + seed).nextFloat() * 0.3f + 0.05f;
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float[] hsb = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(w - 1 - x, y);
                Color.RGBtoHSB((c >> 16) & 255, (c >> 8) & 255, c & 255, hsb);
                out.setRGB(x, y, Color.HSBtoRGB(hsb[0] + turn, hsb[1], hsb[2]));
            }
        }
        return out;
    }

    static BufferedImage sharpen(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                int[] sum = new int[3];
                int[][] nb = {{x - 1, y}, {x + 1, y}, {x, y - 1}, {x, y + 1}};
                for (int[] p : nb) {
                    int n = src.getRGB(Math.max(0, Math.min(w - 1, p[0])), Math.max(0, Math.min(h - 1, p[1])));
                    sum[0] += (n >> 16) & 255;
                    sum[1] += (n >> 8) & 255;
                    sum[2] += n & 255;
                }
                int r = clamp(((c >> 16) & 255) * 2 - sum[0] / 4);
                int gr = clamp(((c >> 8) & 255) * 2 - sum[1] / 4);
                int b = clamp((c & 255) * 2 - sum[2] / 4);
                out.setRGB(x, y, (r << 16) | (gr << 8) | b);
            }
        }
        return out;
    }

    /** A prompt made from the picture: its brightness, shape, main colours and how busy it is. */
    static String describe(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int step = Math.max(1, Math.min(w, h) / 64);
        long lum = 0, edges = 0, count = 0;
        int[] hueBins = new int[12];
        int grey = 0;
        float[] hsb = new float[3];
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = img.getRGB(x, y);
                lum += luminance(c);
                if (x + step < w) {
                    edges += Math.abs(luminance(c) - luminance(img.getRGB(x + step, y)));
                }
                Color.RGBtoHSB((c >> 16) & 255, (c >> 8) & 255, c & 255, hsb);
                if (hsb[1] < 0.15f) {
                    grey++;
                } else {
                    hueBins[(int) (hsb[0] * 12) % 12]++;
                }
                count++;
            }
        }
        long avg = lum / Math.max(1, count);
        String light = avg > 170 ? "bright" : avg < 80 ? "dark, moody" : "softly lit";
        String shape = w > h * 1.2 ? "wide landscape" : h > w * 1.2 ? "tall portrait" : "square";
        String[] names = {"red", "orange", "yellow", "lime", "green", "teal", "cyan", "azure", "blue", "violet", "magenta", "pink"};
        int first = -1, second = -1;
        for (int i = 0; i < 12; i++) {
            if (first < 0 || hueBins[i] > hueBins[first]) {
                second = first;
                first = i;
            } else if (second < 0 || hueBins[i] > hueBins[second]) {
                second = i;
            }
        }
        StringBuilder colours = new StringBuilder();
        if (grey > count / 2 || hueBins[first] == 0) {
            colours.append("muted grey");
        } else {
            colours.append(names[first]);
            if (second >= 0 && hueBins[second] > hueBins[first] / 4) {
                colours.append(" and ").append(names[second]);
            }
        }
        String detail = edges / Math.max(1, count) > 25 ? "intricate, highly detailed" : "smooth, minimal";
        return "A " + light + " " + shape + " composition in " + colours + " tones, " + detail + " style";
    }

    static int luminance(int c) {
        return (int) (0.299 * ((c >> 16) & 255) + 0.587 * ((c >> 8) & 255) + 0.114 * (c & 255));
    }

    private static int mix(int a, int b, float t) {
        int r = (int) (((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t);
        int g = (int) (((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t);
        int bl = (int) ((a & 255) * (1 - t) + (b & 255) * t);
        return (r << 16) | (g << 8) | bl;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
