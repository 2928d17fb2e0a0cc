package com.zallelix.yodayo.stubserver;

// Part of the app's backend stand-in (stubs/server): the media it makes and serves (generated pictures,
// tones, clips, uploads).

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Generation stand-ins that derive their result from the input: a solid-colour PNG whose colour comes from a
 * hash of the prompt, a sine tone whose pitch comes from the text, a short animated GIF whose frame colours
 * come from the prompt. Everything made or uploaded is kept here and served under /media/.
 */
final class Media {

    /** Longest side of a generated picture; the requested aspect ratio is kept. */
    static final int MAX_SIDE = 64;

    record Item(String contentType, byte[] bytes) {
    }

    private final Map<String, Item> items = new ConcurrentHashMap<>();

    void put(String name, String contentType, byte[] bytes) {
        items.put(name, new Item(contentType, bytes));
    }

    Item get(String name) {
        return items.get(name);
    }

    static String slug(String text) {
        String s = text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        if (s.length() > 40) s = s.substring(0, 40);
        return s.isEmpty() ? "x" : s;
    }

    static byte[] hash(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The colour (0xRRGGBB) a text stands for. */
    static int colour(String text) {
        byte[] h = hash(text == null ? "" : text);
        return ((h[0] & 0xff) << 16) | ((h[1] & 0xff) << 8) | (h[2] & 0xff);
    }

    static String hex(int rgb) {
        return String.format("#%06x", rgb & 0xffffff);
    }

    /** The size actually drawn for a requested size: longest side at most MAX_SIDE, aspect kept. */
    static int[] capped(int width, int height) {
        int w = Math.max(1, width), h = Math.max(1, height);
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(w, h));
        return new int[]{Math.max(1, (int) Math.round(w * scale)), Math.max(1, (int) Math.round(h * scale))};
    }

    // ------------------------------------------------------------------ PNG

    static byte[] png(int width, int height, int rgb) {
        int[] size = capped(width, height);
        int w = size[0], h = size[1];
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ WAV

    /** The pitch (Hz) a text stands for: 220..880. */
    static int pitch(String text) {
        byte[] h = hash(text == null ? "" : text);
        return 220 + (((h[3] & 0xff) << 8 | (h[4] & 0xff)) % 661);
    }

    /** 16-bit mono PCM WAV at 8 kHz: a sine tone of the text's pitch, millis long (capped at 3 s). */
    static byte[] wav(String text, int millis) {
        int rate = 8000;
        int samples = rate * Math.max(100, Math.min(3000, millis)) / 1000;
        double f = pitch(text);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1.0, Math.min(i, samples - i) / 400.0);
            b.putShort((short) (Math.sin(2 * Math.PI * f * i / rate) * 8000 * fade));
        }
        return b.array();
    }

    // ------------------------------------------------------------------ GIF (the video stand-in)

    /** An animated GIF of `frames` solid frames (at most 16) whose colours step from the prompt's colour. */
    static byte[] gif(int width, int height, int frames, String prompt) {
        int[] size = capped(width, height);
        int w = size[0], h = size[1];
        int n = Math.max(2, Math.min(16, frames));
        int base = colour(prompt);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("GIF89a".getBytes(StandardCharsets.US_ASCII));
        le16(out, w);
        le16(out, h);
        out.write(0xF6); // global colour table of 128 entries
        out.write(0);
        out.write(0);
        for (int i = 0; i < 128; i++) {
            int c = i < n ? shift(base, i * 360 / n) : 0;
            out.write(c >> 16 & 0xff);
            out.write(c >> 8 & 0xff);
            out.write(c & 0xff);
        }
        out.writeBytes(new byte[]{0x21, (byte) 0xFF, 0x0B});
        out.writeBytes("NETSCAPE2.0".getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(new byte[]{3, 1, 0, 0, 0});
        for (int f = 0; f < n; f++) {
            out.writeBytes(new byte[]{0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0}); // 100 ms per frame
            out.write(0x2C);
            le16(out, 0);
            le16(out, 0);
            le16(out, w);
            le16(out, h);
            out.write(0);
            out.write(7); // LZW minimum code size: 8-bit codes, a clear code before the table would grow
            ByteArrayOutputStream codes = new ByteArrayOutputStream();
            int pixels = w * h;
            for (int p = 0; p < pixels; p++) {
                if (p % 120 == 0) codes.write(0x80); // clear
                codes.write(f);
            }
            codes.write(0x81); // end of information
            byte[] data = codes.toByteArray();
            for (int i = 0; i < data.length; i += 255) {
                int len = Math.min(255, data.length - i);
                out.write(len);
                out.write(data, i, len);
            }
            out.write(0);
        }
        out.write(0x3B);
        return out.toByteArray();
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write(v >> 8 & 0xff);
    }

    /** Rotates a colour's hue by degrees. */
    static int shift(int rgb, int degrees) {
        float[] hsb = java.awt.Color.RGBtoHSB(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff, null);
        return java.awt.Color.HSBtoRGB((hsb[0] + degrees / 360f) % 1f, Math.max(0.4f, hsb[1]), Math.max(0.5f, hsb[2])) & 0xffffff;
    }

    // ------------------------------------------------------------------ naming what was made

    /** Makes and keeps a picture for a prompt; returns its name under /media/. */
    String picture(String id, int width, int height, String prompt) {
        String name = id + ".png";
        put(name, "image/png", png(width, height, colour(prompt)));
        return name;
    }
}
