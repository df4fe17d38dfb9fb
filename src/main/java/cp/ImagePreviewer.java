/*
 * File chooser accessory that registers itself with the chooser in its constructor. On each change
 * of the selected file, it loads thumb with ImageIO and repaints. paintComponent then draws thumb
 * centred and shrunk to fit.
 */
package cp;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Accessory of the file chooser: a thumbnail of the selected image file, nothing for other files.
 */
@SuppressWarnings("serial")
public class ImagePreviewer extends JComponent implements PropertyChangeListener {
    private BufferedImage thumb;

    public ImagePreviewer(JFileChooser fc) {
        setPreferredSize(new Dimension(120, 120));
        fc.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, this);
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        // thumb is cleared first, so a directory, null or unreadable file shows a blank area
        // instead of the last picture.
        thumb = null;
        File f = (File) e.getNewValue();
        if (f != null && f.isFile()) {
            try {
                // ImageIO.read returns null when no reader knows the format, so files that are not
                // images leave thumb null too.
                thumb = ImageIO.read(f);
            } catch (IOException ex) {
                thumb = null;
            }
        }
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (thumb == null) {
            return;
        }
        // The scale leaves a 5-pixel margin on each side and is capped at 1, so small images are
        // never enlarged. For example, 1000x500 in 120x120 gives min(110/1000, 110/500) = 0.11, so
        // the image is drawn 110x55 at (5, 32).
        double r = Math.min(1.0, Math.min((getWidth() - 10) / (double) thumb.getWidth(), (getHeight() - 10) / (double) thumb.getHeight()));
        int w = (int) (thumb.getWidth() * r), h = (int) (thumb.getHeight() * r);
        g.drawImage(thumb, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, null);
    }
}
