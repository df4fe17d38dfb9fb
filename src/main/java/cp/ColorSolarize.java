package cp;

import java.awt.image.RGBImageFilter;

/**
 * Solarize: each colour channel above the midpoint is inverted; alpha is kept.
 */
public class ColorSolarize extends RGBImageFilter {

    public ColorSolarize() {
        canFilterIndexColorModel = true;
    }

    @Override
    public int filterRGB(int x, int y, int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        r = r > 127 ? 255 - r : r;
        g = g > 127 ? 255 - g : g;
        b = b > 127 ? 255 - b : b;
        return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
    }
}
