package cp;

import java.io.File;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileView;

/**
 * Gives image files their own icon in the file chooser; other files keep the default.
 */
public class FileIconView extends FileView {
    private final Icon imageIcon = new ImageIcon(getClass().getResource("/cp/Icon/image.png"));

    @Override
    public Icon getIcon(File f) {
        String n = f.getName().toLowerCase();
        if (f.isFile() && n.matches(".*\\.(png|jpg|jpeg|gif|bmp)")) {
            return imageIcon;
        }
        return null;
    }
}
