/*
 * Modal dialog that asks for the width and height of a new blank image, with its text taken from
 * the cp/cp resource bundle. The caller shows it and, once it hides, reads Ok, w and h. OK stores
 * w and h only when both fields parse as whole numbers of at least 1; otherwise an error message
 * appears and the dialog stays open. After Cancel, w and h keep their values from before, which at
 * first are 640 by 480.
 */
package cp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * File > New: width w and height h of the blank image, each a whole number of at least 1.
 */
@SuppressWarnings("serial")
public class GambarBaru extends javax.swing.JDialog {
    /**
     * Set to true only by an accepted OK; Cancel and closing the window leave it as it was.
     */
    boolean Ok = false;
    /**
     * Field initializers run before the constructor body, so these values are already set when
     * initComponents copies them into the text fields.
     */
    int w = 640, h = 480;

    public GambarBaru(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        pUkuran = new JPanel(new GridLayout(2, 2, 5, 5));
        lbLebar = new JLabel(bundle.getString("LEBAR"));
        tfLebar = new JTextField(String.valueOf(w), 6);
        lbTinggi = new JLabel(bundle.getString("TINGGI"));
        tfTinggi = new JTextField(String.valueOf(h), 6);
        pTombol = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("BARU"));
        pUkuran.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        pUkuran.add(lbLebar);
        pUkuran.add(tfLebar);
        pUkuran.add(lbTinggi);
        pUkuran.add(tfTinggi);
        getContentPane().add(pUkuran, BorderLayout.CENTER);

        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        pTombol.add(btOk);
        pTombol.add(btBatal);
        getContentPane().add(pTombol, BorderLayout.SOUTH);
        // Pressing Enter in either text field triggers OK.
        getRootPane().setDefaultButton(btOk);
        pack();
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // trim lets spaces around the number pass, so " 800 " gives 800; empty text or "80a"
            // throws NumberFormatException.
            int lebar = Integer.parseInt(tfLebar.getText().trim());
            int tinggi = Integer.parseInt(tfTinggi.getText().trim());
            // Both values are checked before either is stored, so w and h are never left half
            // updated.
            if (lebar >= 1 && tinggi >= 1) {
                w = lebar;
                h = tinggi;
                Ok = true;
                // Hiding a modal dialog returns control to the caller's setVisible(true) call.
                setVisible(false);
                return;
            }
        } catch (NumberFormatException e) {
            // refused below, like a size below 1
        }
        // Reached on unparsable text or on a size below 1; the dialog stays open so the user can
        // correct it.
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        JOptionPane.showMessageDialog(this, bundle.getString("UKURANTIDAKSAH"), bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Leaves Ok, w and h unchanged.
     */
    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btBatal;
    private JButton btOk;
    private JLabel lbLebar;
    private JLabel lbTinggi;
    private JPanel pTombol;
    private JPanel pUkuran;
    private JTextField tfLebar;
    private JTextField tfTinggi;
}
