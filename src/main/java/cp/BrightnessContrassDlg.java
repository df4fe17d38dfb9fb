/*
 * Previews a brightness and contrast change of a source image on an image canvas. The caller fills
 * bi, c and klip before either slider moves, since every change reads bi and writes through c.
 * Both slider listeners lead to ubah, which rebuilds the preview from bi each time, not from the
 * last preview, so slider moves never stack. The buttons only hide the dialog, and Ok tells the
 * caller which one was pressed.
 */
package cp;

import java.awt.image.BufferedImage;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * Colour > Brightness and contrast. Every slider change shows the changed copy of bi on the
 * canvas (in c.klip when klip, else in c.img); reset() puts bi back. Alpha is kept.
 */
@SuppressWarnings("serial")
public class BrightnessContrassDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber
    PCitra c;
    boolean klip; //hasil ke c.klip
    /**
     * Only the OK button sets this, to true. Nothing in this class sets it back to false, so a
     * dialog shown again still holds true from an earlier OK.
     */
    boolean Ok = false;

    public BrightnessContrassDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lblKecerahan = new JLabel(bundle.getString("KECERAHAN"));
        lblKontras = new JLabel(bundle.getString("KONTRAS"));
        // Both sliders start at 0. There k is 1 and b is 0, so v equals the channel and ubah
        // changes no colour.
        slKecerahan = new JSlider(-100, 100, 0);
        slKontras = new JSlider(-100, 100, 0);
        txtKecerahan = new JLabel("0", JLabel.TRAILING);
        txtKontras = new JLabel("0", JLabel.TRAILING);
        btnOk = new JButton(bundle.getString("OK"));
        btnBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("KECERAHANKONTRAS"));
        // A slider fires for each step of a drag, so ubah processes the whole image once per step.
        slKecerahan.addChangeListener(evt -> slKecerahanStateChanged(evt));
        slKontras.addChangeListener(evt -> slKontrasStateChanged(evt));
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
                                .addComponent(lblKecerahan).addComponent(lblKontras))
                        .addGroup(layout.createParallelGroup()
                                .addComponent(slKecerahan).addComponent(slKontras))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(txtKecerahan, 40, 40, 40).addComponent(txtKontras, 40, 40, 40)))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblKecerahan).addComponent(slKecerahan).addComponent(txtKecerahan))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblKontras).addComponent(slKontras).addComponent(txtKontras))
                .addGroup(layout.createParallelGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.linkSize(btnOk, btnBatal);
        pack();
    }

    private void slKecerahanStateChanged(javax.swing.event.ChangeEvent evt) {
        txtKecerahan.setText(String.valueOf(slKecerahan.getValue()));
        ubah();
    }

    private void slKontrasStateChanged(javax.swing.event.ChangeEvent evt) {
        txtKontras.setText(String.valueOf(slKontras.getValue()));
        ubah();
    }

    /**
     * Contrast scales each channel's distance from 128 by 0 (at -100) to 2 (at 100), then
     * brightness adds up to 255 either way.
     */
    private void ubah() {
        int w = bi.getWidth(), h = bi.getHeight();
        // Integer division truncates toward zero: 50 gives 12750 / 100 = 127, -50 gives -127, and
        // 100 gives 255.
        int b = slKecerahan.getValue() * 255 / 100;
        // -100 gives 0, which flattens every channel to 128 before brightness is added. 0 gives 1,
        // and 100 gives 2.
        double k = (100 + slKontras.getValue()) / 100.0;
        // Pixels come back as packed ARGB ints, row after row of w, in a fresh array on each call,
        // so bi itself is never written.
        int[] p = bi.getRGB(0, 0, w, h, null, 0, w);
        for (int i = 0; i < p.length; i++) {
            int q = p[i] & 0xff000000;
            for (int s = 0; s < 24; s += 8) {
                // Example: channel 200 with contrast 50 (k 1.5) and brightness 0 gives (200 - 128)
                // * 1.5 = 108, plus 128 is 236. With brightness 50 as well, it is 363, which the
                // next line clamps to 255.
                int v = (int) Math.round(((p[i] >> s & 0xff) - 128) * k) + 128 + b;
                q |= Math.max(0, Math.min(255, v)) << s;
            }
            p[i] = q;
        }
        // The result has alpha only when the source has it, so a source without alpha gives an
        // opaque result.
        BufferedImage out = new BufferedImage(w, h, bi.getColorModel().hasAlpha()
                ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, p, 0, w);
        tampil(out);
    }

    /**
     * Replaces the canvas's clipboard piece (when klip) or its whole image with im, stored as
     * given rather than copied, then repaints.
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
        // Neither button touches the canvas, so the preview stays shown until the caller calls
        // reset().
        Ok = true;
        setVisible(false);
    }

    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnBatal;
    private JButton btnOk;
    private JLabel lblKecerahan;
    private JLabel lblKontras;
    private JSlider slKecerahan;
    private JSlider slKontras;
    private JLabel txtKecerahan;
    private JLabel txtKontras;
}
