package cp;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * Image > Skew: bi slanted by a horizontal and a vertical angle in degrees, on a canvas grown to
 * hold all of it; the uncovered corners are transparent. Every change is shown on c (in c.klip,
 * with the selection sized to it, when klip, else in c.img). OK puts the result in bi; Cancel
 * leaves the source there.
 */
@SuppressWarnings("serial")
public class KemiriganDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber, hasil setelah OK
    BufferedImage img; //kanvas di bawah seleksi
    PCitra c;
    boolean klip; //hasil ke c.klip
    boolean Ok = false;

    public KemiriganDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lbHorisontal = new JLabel(bundle.getString("HORISONTAL"));
        slHorisontal = new JSlider(-60, 60, 0);
        txtHorisontal = new JLabel("0\u00b0", JLabel.TRAILING);
        lbVertikal = new JLabel(bundle.getString("VERTIKAL"));
        slVertikal = new JSlider(-60, 60, 0);
        txtVertikal = new JLabel("0\u00b0", JLabel.TRAILING);
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("KEMIRINGANCITRA"));
        slHorisontal.addChangeListener(this::slHorisontalStateChanged);
        slVertikal.addChangeListener(this::slHorisontalStateChanged);
        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        getRootPane().setDefaultButton(btOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup().addComponent(lbHorisontal).addComponent(lbVertikal))
                        .addGroup(layout.createParallelGroup().addComponent(slHorisontal).addComponent(slVertikal))
                        .addGroup(layout.createParallelGroup()
                                .addComponent(txtHorisontal, 40, 40, 40).addComponent(txtVertikal, 40, 40, 40)))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btOk).addComponent(btBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lbHorisontal).addComponent(slHorisontal).addComponent(txtHorisontal))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lbVertikal).addComponent(slVertikal).addComponent(txtVertikal))
                .addGroup(layout.createParallelGroup()
                        .addComponent(btOk).addComponent(btBatal)));
        layout.linkSize(btOk, btBatal);
        pack();
    }

    /** Shows the skewed copy of bi on the canvas. */
    private void slHorisontalStateChanged(javax.swing.event.ChangeEvent evt) {
        txtHorisontal.setText(slHorisontal.getValue() + "\u00b0");
        txtVertikal.setText(slVertikal.getValue() + "\u00b0");
        BufferedImage hasil = miring();
        if (klip) {
            c.klip = hasil;
            c.selection.setSize(hasil.getWidth(), hasil.getHeight());
        } else {
            c.img = hasil;
        }
        c.repaint();
    }

    /**
     * Point (x, y) goes to (x + tan(h) * y, y + tan(v) * x), then the whole is moved so that
     * nothing falls left of or above the origin.
     */
    private BufferedImage miring() {
        AffineTransform at = AffineTransform.getShearInstance(Math.tan(Math.toRadians(slHorisontal.getValue())),
                Math.tan(Math.toRadians(slVertikal.getValue())));
        Rectangle2D r = at.createTransformedShape(new Rectangle2D.Double(0, 0, bi.getWidth(), bi.getHeight())).getBounds2D();
        BufferedImage hasil = new BufferedImage((int) Math.ceil(r.getWidth() - 1e-9), (int) Math.ceil(r.getHeight() - 1e-9),
                BufferedImage.TYPE_INT_ARGB);
        at.preConcatenate(AffineTransform.getTranslateInstance(-r.getX(), -r.getY()));
        Graphics2D g = hasil.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(bi, at, null);
        g.dispose();
        return hasil;
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        bi = miring();
        Ok = true;
        setVisible(false);
    }

    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btBatal;
    private JButton btOk;
    private JLabel lbHorisontal;
    private JLabel lbVertikal;
    private JSlider slHorisontal;
    private JSlider slVertikal;
    private JLabel txtHorisontal;
    private JLabel txtVertikal;
}
