/*
 * Previews a per-channel shift of a source image on an image canvas. The caller fills bi, c and
 * klip before a slider moves, since every change reads bi and writes through c. All three sliders
 * share one listener, which reads all three values and rebuilds the preview from bi, so earlier
 * previews never stack. The buttons only hide the dialog, and Ok tells the caller which one was
 * pressed.
 */
package cp;

import java.awt.image.BufferedImage;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * Colour > Colour balance: a red, a green and a blue slider. Every change shows the changed copy
 * of bi on the canvas (in c.klip when klip, else in c.img); reset() puts bi back. Alpha is kept.
 */
@SuppressWarnings("serial")
public class ColorBalanceDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber
    PCitra c;
    boolean klip; //hasil ke c.klip
    /**
     * Only the OK button sets this, to true. Nothing here resets it, so a reused dialog keeps true
     * from an earlier OK.
     */
    boolean Ok = false;

    public ColorBalanceDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lblMerah = new JLabel(bundle.getString("MERAH"));
        lblHijau = new JLabel(bundle.getString("HIJAU"));
        lblBiru = new JLabel(bundle.getString("BIRU"));
        slMerah = new JSlider(-100, 100, 0);
        slHijau = new JSlider(-100, 100, 0);
        slBiru = new JSlider(-100, 100, 0);
        txtMerah = new JLabel("0", JLabel.TRAILING);
        txtHijau = new JLabel("0", JLabel.TRAILING);
        txtBiru = new JLabel("0", JLabel.TRAILING);
        btnOk = new JButton(bundle.getString("OK"));
        btnBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("WARNASEIMBANG"));
        // One handler serves all three sliders. Whichever slider fired, it refreshes every label
        // and recomputes with every value.
        slMerah.addChangeListener(evt -> slWarnaStateChanged(evt));
        slHijau.addChangeListener(evt -> slWarnaStateChanged(evt));
        slBiru.addChangeListener(evt -> slWarnaStateChanged(evt));
        btnOk.addActionListener(evt -> btnOkActionPerformed(evt));
        btnBatal.addActionListener(evt -> btnBatalActionPerformed(evt));
        getRootPane().setDefaultButton(btnOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                                .addComponent(lblMerah).addComponent(lblHijau).addComponent(lblBiru))
                        .addGroup(layout.createParallelGroup()
                                .addComponent(slMerah).addComponent(slHijau).addComponent(slBiru))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(txtMerah, 40, 40, 40).addComponent(txtHijau, 40, 40, 40)
                                .addComponent(txtBiru, 40, 40, 40)))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblMerah).addComponent(slMerah).addComponent(txtMerah))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblHijau).addComponent(slHijau).addComponent(txtHijau))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblBiru).addComponent(slBiru).addComponent(txtBiru))
                .addGroup(layout.createParallelGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.linkSize(btnOk, btnBatal);
        pack();
    }

    /** Each slider adds from -255 (at -100) to 255 (at 100) to its channel. */
    private void slWarnaStateChanged(javax.swing.event.ChangeEvent evt) {
        txtMerah.setText(String.valueOf(slMerah.getValue()));
        txtHijau.setText(String.valueOf(slHijau.getValue()));
        txtBiru.setText(String.valueOf(slBiru.getValue()));
        // Index s / 8 picks the offset: s 0 is the blue byte, 8 is green and 16 is red.
        int[] d = {slBiru.getValue(), slHijau.getValue(), slMerah.getValue()}; //urut bit 0, 8, 16
        int w = bi.getWidth(), h = bi.getHeight();
        // Read fresh from bi on each change as packed ARGB ints. bi itself is never written.
        int[] p = bi.getRGB(0, 0, w, h, null, 0, w);
        for (int i = 0; i < p.length; i++) {
            // Alpha bits are copied unchanged, and the loop fills the three colour bytes.
            int q = p[i] & 0xff000000;
            for (int s = 0; s < 24; s += 8) {
                // Multiplying before dividing keeps whole steps. Slider 40 gives 40 * 255 / 100 =
                // 102, so red 200 becomes 302 and is clamped to 255. Slider -40 gives -102, so red
                // 50 becomes -52 and is clamped to 0.
                int v = (p[i] >> s & 0xff) + d[s / 8] * 255 / 100;
                q |= Math.max(0, Math.min(255, v)) << s;
            }
            p[i] = q;
        }
        // The result has alpha only when the source has an alpha channel.
        BufferedImage out = new BufferedImage(w, h, bi.getColorModel().hasAlpha()
                ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, p, 0, w);
        tampil(out);
    }

    /**
     * Swaps the canvas's clipboard piece (when klip) or its whole image for im, stored as given
     * rather than copied, then repaints.
     */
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
        // Neither button touches the canvas, so the preview stays shown until reset() is called.
        Ok = true;
        setVisible(false);
    }

    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnBatal;
    private JButton btnOk;
    private JLabel lblBiru;
    private JLabel lblHijau;
    private JLabel lblMerah;
    private JSlider slBiru;
    private JSlider slHijau;
    private JSlider slMerah;
    private JLabel txtBiru;
    private JLabel txtHijau;
    private JLabel txtMerah;
}
