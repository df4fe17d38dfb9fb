/*
 * Asks for a new image size, either as one percentage or as a width and height in pixels; the two
 * radio buttons enable one set of spinners and disable the other. init must run before the dialog
 * is shown, since w0 and h0 feed both the aspect-keeping listeners and the percentage check. When
 * the aspect box is ticked, the width and height listeners set each other from the w0:h0 ratio,
 * with sibuk stopping the echo back. The OK handler commits typed text and copies all values into
 * persen, ip, w and h, and it sets Ok and hides only when the resulting size is at least 1 by 1.
 */
package cp;

import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Image > Size: the new size by percent (persen, ip) or in pixels (w, h), the aspect of the
 * current size kept on request. A size below 1 pixel is refused.
 */
@SuppressWarnings("serial")
public class UbahSkalaDlg extends javax.swing.JDialog {
    /**
     * Never cleared here, so after one accepted OK it stays true.
     */
    boolean Ok = false;
    boolean persen = true; //skala dengan persen
    int ip = 100; //persen
    /**
     * Filled from the pixel spinners on each OK, whichever mode is chosen.
     */
    int w, h; //ukuran baru
    /**
     * Start at 1 so the ratio listeners divide by a non-zero size even before init.
     */
    private int w0 = 1, h0 = 1; //ukuran sekarang
    /**
     * True while this code itself sets a spinner, so the change listener that the set fires
     * returns without writing back to the first spinner.
     */
    private boolean sibuk; //sedang menyamakan rasio

    public UbahSkalaDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lbSekarang = new JLabel();
        rbPersen = new JRadioButton(bundle.getString("PERSEN"), true);
        rbPiksel = new JRadioButton(bundle.getString("PIKSEL"));
        spPersen = new JSpinner(new SpinnerNumberModel(100, 1, 1000, 1));
        lbPersen = new JLabel("%");
        lbLebar = new JLabel(bundle.getString("LEBAR"));
        // The pixel spinners accept 0; btOkActionPerformed refuses a 0 size with a message
        // instead.
        spLebar = new JSpinner(new SpinnerNumberModel(1, 0, 100000, 1));
        lbTinggi = new JLabel(bundle.getString("TINGGI"));
        spTinggi = new JSpinner(new SpinnerNumberModel(1, 0, 100000, 1));
        cbRasio = new JCheckBox(bundle.getString("JAGARASIO"), true);
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("UKURANCITRA"));
        ButtonGroup grup = new ButtonGroup();
        grup.add(rbPersen);
        grup.add(rbPiksel);
        rbPersen.addActionListener(this::rbPersenActionPerformed);
        rbPiksel.addActionListener(this::rbPersenActionPerformed);
        spLebar.addChangeListener(this::spLebarStateChanged);
        spTinggi.addChangeListener(this::spTinggiStateChanged);
        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        getRootPane().setDefaultButton(btOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
                .addComponent(lbSekarang)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(rbPersen).addComponent(spPersen, 70, 70, 70).addComponent(lbPersen))
                .addComponent(rbPiksel)
                .addGroup(layout.createSequentialGroup().addGap(25)
                        .addGroup(layout.createParallelGroup()
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup().addComponent(lbLebar).addComponent(lbTinggi))
                                        .addGroup(layout.createParallelGroup()
                                                .addComponent(spLebar, 80, 80, 80).addComponent(spTinggi, 80, 80, 80)))
                                .addComponent(cbRasio)))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(btOk).addComponent(btBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addComponent(lbSekarang)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(rbPersen).addComponent(spPersen).addComponent(lbPersen))
                .addComponent(rbPiksel)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lbLebar).addComponent(spLebar))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lbTinggi).addComponent(spTinggi))
                .addComponent(cbRasio)
                .addGroup(layout.createParallelGroup().addComponent(btOk).addComponent(btBatal)));
        layout.linkSize(btOk, btBatal);
        // Run once with no event to set the first enabled state: percent is selected, so the pixel
        // spinners and the aspect box start disabled.
        rbPersenActionPerformed(null);
        pack();
    }

    /** Shows the current size w x h and starts the pixel fields from it. */
    void init(int w, int h) {
        w0 = w;
        h0 = h;
        lbSekarang.setText(ResourceBundle.getBundle("cp/cp").getString("UKURANSEKARANG") + ": " + w + " x " + h);
        // With sibuk set, both values go in exactly as given, instead of the height being
        // recomputed from the width through the aspect listener.
        sibuk = true;
        spLebar.setValue(w);
        spTinggi.setValue(h);
        sibuk = false;
        pack();
    }

    private void rbPersenActionPerformed(java.awt.event.ActionEvent evt) {
        boolean b = rbPersen.isSelected();
        spPersen.setEnabled(b);
        spLebar.setEnabled(!b);
        spTinggi.setEnabled(!b);
        cbRasio.setEnabled(!b);
    }

    private void spLebarStateChanged(javax.swing.event.ChangeEvent evt) {
        if (cbRasio.isSelected() && !sibuk) {
            sibuk = true;
            // The cast to double keeps the fraction before rounding: at 640x480, a width of 320
            // gives round(320 * 480 / 640) = 240.
            spTinggi.setValue((int) Math.round((Integer) spLebar.getValue() * (double) h0 / w0));
            sibuk = false;
        }
    }

    private void spTinggiStateChanged(javax.swing.event.ChangeEvent evt) {
        if (cbRasio.isSelected() && !sibuk) {
            sibuk = true;
            // Mirrors the width rule: at 300x200, a height of 100 gives round(100 * 300 / 200) =
            // 150. Rounding can reach 0, as at 1x1000 with a height of 400, which the OK check
            // then refuses.
            spLebar.setValue((int) Math.round((Integer) spTinggi.getValue() * (double) w0 / h0));
            sibuk = false;
        }
    }

    /** Menu computes the size by percent as ip * w / 100, so that is what is checked here. */
    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Committing first makes text that was typed but not confirmed count, for example when
            // Enter triggers the default OK button.
            spPersen.commitEdit();
            spLebar.commitEdit();
            spTinggi.commitEdit();
        } catch (java.text.ParseException e) {
            // the spinner keeps its last valid value
        }
        persen = rbPersen.isSelected();
        ip = (Integer) spPersen.getValue();
        w = (Integer) spLebar.getValue();
        h = (Integer) spTinggi.getValue();
        // Integer division as in the menu: at a width of 150, 1% gives 150 / 100 = 1 and is
        // accepted, while at a width of 99 it gives 0 and is refused.
        boolean sah = persen ? ip * w0 / 100 >= 1 && ip * h0 / 100 >= 1 : w >= 1 && h >= 1;
        if (sah) {
            Ok = true;
            setVisible(false);
        } else {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            // The dialog stays open and Ok unchanged so the values can be corrected, though
            // persen, ip, w and h already hold the refused input.
            JOptionPane.showMessageDialog(this, bundle.getString("UKURANTIDAKSAH"), bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancel only hides: Ok and the result fields keep whatever they held.
        setVisible(false);
    }

    private JButton btBatal;
    private JButton btOk;
    private JCheckBox cbRasio;
    private JLabel lbLebar;
    private JLabel lbPersen;
    private JLabel lbSekarang;
    private JLabel lbTinggi;
    private JRadioButton rbPersen;
    private JRadioButton rbPiksel;
    private JSpinner spLebar;
    private JSpinner spPersen;
    private JSpinner spTinggi;
}
