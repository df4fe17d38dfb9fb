/*
 * List renderer that keeps the default label look and adds an icon with a horizontal line drawn at
 * each entry's thickness.
 */
package cp;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Shows each "N px" entry of the thickness list beside a line N pixels thick.
 */
@SuppressWarnings("serial")
public class ComplexCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Every non-digit is stripped, so "3 px" gives 3. Null gives 1, and a value with no digits
        // makes parseInt throw.
        final int tebal = value == null ? 1 : Integer.parseInt(value.toString().replaceAll("[^0-9]", ""));
        l.setIcon(new Icon() {
            @Override
            public void paintIcon(Component c, Graphics g, int x, int y) {
                // Works on a copy, so the stroke set here does not carry over to the list's own
                // Graphics. The copy is disposed after use.
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setColor(c.getForeground());
                g2.setStroke(new BasicStroke(tebal));
                // The line runs at half of the 17 px height, with a 2 px margin at each end of the
                // 50 px width.
                g2.drawLine(x + 2, y + getIconHeight() / 2, x + getIconWidth() - 2, y + getIconHeight() / 2);
                g2.dispose();
            }

            @Override
            public int getIconWidth() {
                return 50;
            }

            @Override
            public int getIconHeight() {
                return 17;
            }
        });
        return l;
    }
}
