package cp;

import java.awt.image.BufferedImage;

/**
 * Base class of the filter plug-ins. The program sets image (the whole image, or the lifted
 * selection when isKlip) and calls run, which filters image in place or replaces it and sets
 * isChange when it changed anything. filterName is the text of the Filter menu item.
 */
public abstract class FilterCitra {
    public String filterName;
    public BufferedImage image;
    public boolean isKlip;
    public boolean isChange;

    public abstract void run();
}
