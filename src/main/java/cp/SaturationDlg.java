package cp;

import java.awt.image.BufferedImage;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * Colour > Saturation. Every slider change shows the changed copy of bi on the canvas (in c.klip
 * when klip, else in c.img); reset() puts bi back. Alpha is kept.
 */
@SuppressWarnings("serial")
public class SaturationDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber
    PCitra c;
    boolean klip; //hasil ke c.klip
    boolean Ok = false;

    public SaturationDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lblKejenuhan = new JLabel(bundle.getString("KEJENUHAN"));
        slKejenuhan = new JSlider(-100, 100, 0);
        txtKejenuhan = new JLabel("0", JLabel.TRAILING);
        btnOk = new JButton(bundle.getString("OK"));
        btnBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("WARNAKEJENUHAN"));
        slKejenuhan.addChangeListener(evt -> slKejenuhanStateChanged(evt));
        btnOk.addActionListener(evt -> btnOkActionPerformed(evt));
        btnBatal.addActionListener(evt -> btnBatalActionPerformed(evt));
        getRootPane().setDefaultButton(btnOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblKejenuhan).addComponent(slKejenuhan)
                        .addComponent(txtKejenuhan, 40, 40, 40))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblKejenuhan).addComponent(slKejenuhan).addComponent(txtKejenuhan))
                .addGroup(layout.createParallelGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.linkSize(btnOk, btnBatal);
        pack();
    }

    /**
     * Scales each channel's distance from the pixel's grey by 0 (at -100, grey) to 2 (at 100).
     */
    private void slKejenuhanStateChanged(javax.swing.event.ChangeEvent evt) {
        txtKejenuhan.setText(String.valueOf(slKejenuhan.getValue()));
        double k = (100 + slKejenuhan.getValue()) / 100.0;
        int w = bi.getWidth(), h = bi.getHeight();
        int[] p = bi.getRGB(0, 0, w, h, null, 0, w);
        for (int i = 0; i < p.length; i++) {
            int abu = (299 * (p[i] >> 16 & 0xff) + 587 * (p[i] >> 8 & 0xff) + 114 * (p[i] & 0xff)) / 1000;
            int q = p[i] & 0xff000000;
            for (int s = 0; s < 24; s += 8) {
                int v = abu + (int) Math.round(((p[i] >> s & 0xff) - abu) * k);
                q |= Math.max(0, Math.min(255, v)) << s;
            }
            p[i] = q;
        }
        BufferedImage out = new BufferedImage(w, h, bi.getColorModel().hasAlpha()
                ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, p, 0, w);
        tampil(out);
    }

    private void tampil(BufferedImage im) {
        if (klip) {
            c.klip = im;
        } else {
            c.img = im;
        }
        c.repaint();
    }

    /** Puts the source back on the canvas. */
    void reset() {
        tampil(bi);
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        Ok = true;
        setVisible(false);
    }

    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnBatal;
    private JButton btnOk;
    private JLabel lblKejenuhan;
    private JSlider slKejenuhan;
    private JLabel txtKejenuhan;
}
