/*
 * Replaces each 8x8 block of pixels, scanned row by row, with the mean of its alpha, red, green
 * and blue, each mean truncated by integer division. isChange is only ever ORed to true, once some
 * pixel differs from its block's mean.
 */
package plugins.cryppic;

import cp.FilterCitra;

/**
 * Example filter plug-in: paints each block of 8x8 pixels in the block's average colour. It
 * reports a change only when a pixel changed.
 */
public class Mozaik extends FilterCitra {
    private static final int BLOK = 8;

    public Mozaik() {
        filterName = "Mozaik";
    }

    @Override
    public void run() {
        int w = image.getWidth(), h = image.getHeight();
        for (int by = 0; by < h; by += BLOK) {
            for (int bx = 0; bx < w; bx += BLOK) {
                // Edge blocks are clipped: a width of 20 gives blocks at 0, 8 and 16, the last one
                // 4 pixels wide.
                int bw = Math.min(BLOK, w - bx), bh = Math.min(BLOK, h - by);
                int[] px = image.getRGB(bx, by, bw, bh, null, 0, bw);
                long a = 0, r = 0, g = 0, b = 0;
                for (int p : px) {
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                int n = px.length;
                int avg = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                for (int p : px) {
                    isChange |= p != avg;
                }
                java.util.Arrays.fill(px, avg);
                image.setRGB(bx, by, bw, bh, px, 0, bw);
            }
        }
    }
}
