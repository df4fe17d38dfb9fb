package cp;

import javax.swing.JInternalFrame;
import javax.swing.JRadioButtonMenuItem;

/**
 * Item of the window menu for one image frame; id is the frame's id.
 */
@SuppressWarnings("serial")
public class MenuItemCitra extends JRadioButtonMenuItem {
    int id;
    private final JInternalFrame frame;

    public MenuItemCitra(JInternalFrame f) {
        super(f.getTitle());
        frame = f;
    }

    public JInternalFrame getFrame() {
        return frame;
    }
}
