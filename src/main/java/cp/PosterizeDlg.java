/*
 * Live posterize preview. The caller sets bi, c and klip before showing the dialog. Each slider
 * move recomputes from bi, never from the previous result, so the steps do not compound. The
 * result goes to tampil, which swaps it into c.klip or c.img and repaints. OK only sets Ok and
 * leaves the last preview on c. Cancel only hides the dialog; reset() is what puts bi back.
 */
package cp;

import java.awt.image.BufferedImage;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * Colour > Posterize: the number of levels per channel, from 2 to 256 (256 leaves the image as
 * it is). Every change shows the changed copy of bi on the canvas (in c.klip when klip, else in
 * c.img); reset() puts bi back. Alpha is kept.
 */
@SuppressWarnings("serial")
public class PosterizeDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber
    PCitra c;
    boolean klip; //hasil ke c.klip
    boolean Ok = false;

    public PosterizeDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lblTingkat = new JLabel(bundle.getString("TINGKAT"));
        // The slider starts at 256, the value that leaves colours unchanged, so the opening
        // position matches the source.
        slTingkat = new JSlider(2, 256, 256);
        txtTingkat = new JLabel("256", JLabel.TRAILING);
        btnOk = new JButton(bundle.getString("OK"));
        btnBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("POSTERIZE"));
        slTingkat.addChangeListener(evt -> slTingkatStateChanged(evt));
        btnOk.addActionListener(evt -> btnOkActionPerformed(evt));
        btnBatal.addActionListener(evt -> btnBatalActionPerformed(evt));
        getRootPane().setDefaultButton(btnOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblTingkat).addComponent(slTingkat)
                        .addComponent(txtTingkat, 40, 40, 40))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblTingkat).addComponent(slTingkat).addComponent(txtTingkat))
                .addGroup(layout.createParallelGroup()
                        .addComponent(btnOk).addComponent(btnBatal)));
        layout.linkSize(btnOk, btnBatal);
        pack();
    }

    /** Rounds each channel to the nearest of n evenly spaced values from 0 to 255. */
    private void slTingkatStateChanged(javax.swing.event.ChangeEvent evt) {
        int n = slTingkat.getValue();
        txtTingkat.setText(String.valueOf(n));
        int w = bi.getWidth(), h = bi.getHeight();
        // Reads the whole image as packed ARGB ints in the default RGB colour model, w ints per
        // row.
        int[] p = bi.getRGB(0, 0, w, h, null, 0, w);
        for (int i = 0; i < p.length; i++) {
            // Keeps the alpha byte as it is; the three colour bytes are rebuilt below.
            int q = p[i] & 0xff000000;
            // s = 0, 8 and 16 select the blue, green and red bytes.
            for (int s = 0; s < 24; s += 8) {
                // Maps 0..255 to the nearest level index 0..n-1, and the next line maps it back.
                // For n = 4 and value 100: round(100*3/255) = 1, then round(1*255/3) = 85. For n =
                // 256 each value comes back unchanged. n is at least 2, so n - 1 is never zero.
                long t = Math.round((p[i] >> s & 0xff) * (n - 1) / 255.0);
                q |= (int) Math.round(t * 255.0 / (n - 1)) << s;
            }
            p[i] = q;
        }
        // The result has an alpha channel only when the source has one; setRGB converts the packed
        // values into that type.
        BufferedImage out = new BufferedImage(w, h, bi.getColorModel().hasAlpha()
                ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, p, 0, w);
        tampil(out);
    }

    /**
     * Only the reference on c is replaced; bi itself is never modified.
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
        // Shows the untouched source again, undoing any preview.
        tampil(bi);
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        // The last preview stays on c as the chosen result; bi still holds the source.
        Ok = true;
        setVisible(false);
    }

    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnBatal;
    private JButton btnOk;
    private JLabel lblTingkat;
    private JSlider slTingkat;
    private JLabel txtTingkat;
}
