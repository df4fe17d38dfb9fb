package cp;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ResourceBundle;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

/**
 * Frame of one image: the canvas p in a scroll pane, with a ruler on top (rh) and on the left
 * (rv). Closing is left to Menu, which asks first when the image has changed.
 */
@SuppressWarnings("serial")
public class Citra extends JInternalFrame {
    private static int jumlah = 0; //frames made so far
    int id;
    String path = "";
    PCitra p;
    Penggaris rh, rv;
    boolean bTampil = true; //rulers shown
    static JScrollPane jScrollPane1;
    private final JScrollPane sp;

    public Citra() {
        id = ++jumlah;
        initComponents();
        sp = jScrollPane1;
        Tampil();
    }

    private void initComponents() {
        p = new PCitra();
        rh = new Penggaris(true);
        rv = new Penggaris(false);
        jScrollPane1 = new JScrollPane(p);
        getContentPane().add(jScrollPane1);
        setTitle(ResourceBundle.getBundle("cp/cp").getString("CITRA") + "-" + id);
        setClosable(true);
        setResizable(true);
        setMaximizable(true);
        setIconifiable(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setBounds(20 * (id % 10), 20 * (id % 10), 500, 400);
        setVisible(true);
    }

    /** Puts the rulers in the scroll pane's headers when bTampil, removes them otherwise. */
    void Tampil() {
        if (bTampil) {
            sp.setColumnHeaderView(rh);
            sp.setRowHeaderView(rv);
        } else {
            sp.setColumnHeader(null);
            sp.setRowHeader(null);
        }
        sp.revalidate();
    }

    /** Sizes the rulers to the zoomed image. */
    void updateSize() {
        rh.revalidate();
        rv.revalidate();
        sp.revalidate();
        sp.repaint();
    }

    /** Ruler with ticks in image pixels at the zoom ratio. */
    class Penggaris extends JComponent {
        private static final int TEBAL = 24;
        private final boolean horizontal;
        double ratio = 1;

        Penggaris(boolean horizontal) {
            this.horizontal = horizontal;
        }

        void setRatio(double ratio) {
            this.ratio = ratio;
            repaint();
        }

        @Override
        public Dimension getPreferredSize() {
            int n = 0;
            if (p.img != null) {
                n = (int) ((horizontal ? p.img.getWidth() : p.img.getHeight()) * ratio);
            }
            return horizontal ? new Dimension(n, TEBAL) : new Dimension(TEBAL, n);
        }

        @Override
        protected void paintComponent(Graphics g) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(getForeground());
            g.setFont(getFont().deriveFont(9f));
            int unit = 1; //image pixels between ticks, at least 5 screen pixels apart
            while (unit * ratio < 5) {
                unit *= 10;
            }
            int len = horizontal ? getPreferredSize().width : getPreferredSize().height;
            for (int i = 0; i * ratio < len; i += unit) {
                int pos = (int) (i * ratio);
                int tick = i % (unit * 10) == 0 ? TEBAL : (i % (unit * 5) == 0 ? TEBAL / 2 : TEBAL / 4);
                if (horizontal) {
                    g.drawLine(pos, TEBAL - tick, pos, TEBAL);
                } else {
                    g.drawLine(TEBAL - tick, pos, TEBAL, pos);
                }
                if (tick == TEBAL) {
                    if (horizontal) {
                        g.drawString(Integer.toString(i), pos + 2, 10);
                    } else {
                        g.drawString(Integer.toString(i), 2, pos + 10);
                    }
                }
            }
        }
    }
}
