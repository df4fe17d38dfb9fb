/*
 * Collects two capture settings: a delay from 0 to 60 seconds in a spinner, and a choice between
 * two grouped radio buttons, laid out in a three-by-two grid above a right-aligned OK and Cancel
 * row. The result sits in the package-visible fields Ok, detik and fullscreen. Only the OK handler
 * writes them, while Cancel just hides the dialog and leaves all three as they were.
 */
package cp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Screen capture: the delay in seconds (detik) and whether the whole screen (fullscreen) or the
 * active window is taken.
 */
@SuppressWarnings("serial")
public class TangkapLyrDlg extends javax.swing.JDialog {
    /**
     * Stays false unless OK was pressed; nothing here sets it back, so a dialog shown twice keeps
     * true from an earlier OK.
     */
    boolean Ok = false;
    int detik;
    boolean fullscreen = true;

    public TangkapLyrDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        pPilihan = new JPanel(new GridLayout(3, 2, 5, 5));
        lbDetik = new JLabel(bundle.getString("TUNDADETIK"));
        // Starts at 0 with bounds 0 and 60 in steps of 1, so detik always lands in that range and
        // the Integer cast in the OK handler holds.
        spDetik = new JSpinner(new SpinnerNumberModel(0, 0, 60, 1));
        rbLayarPenuh = new JRadioButton(bundle.getString("LAYARPENUH"), true);
        rbJendela = new JRadioButton(bundle.getString("JENDELAAKTIF"));
        bgJenis = new ButtonGroup();
        pTombol = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("TANGKAPLAYAR"));
        bgJenis.add(rbLayarPenuh);
        bgJenis.add(rbJendela);
        pPilihan.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        pPilihan.add(lbDetik);
        pPilihan.add(spDetik);
        pPilihan.add(rbLayarPenuh);
        // An empty cell: with two columns it pushes the second radio button to the next row, under
        // the first.
        pPilihan.add(new JLabel());
        pPilihan.add(rbJendela);
        getContentPane().add(pPilihan, BorderLayout.CENTER);

        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        pTombol.add(btOk);
        pTombol.add(btBatal);
        getContentPane().add(pTombol, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(btOk);
        pack();
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            spDetik.commitEdit(); //text typed and not yet committed, e.g. when Enter pressed OK
        } catch (java.text.ParseException e) {
            // the last valid value stays
        }
        detik = (Integer) spDetik.getValue();
        fullscreen = rbLayarPenuh.isSelected();
        Ok = true;
        // Hiding rather than disposing lets a modal setVisible(true) return while the fields stay
        // readable.
        setVisible(false);
    }

    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private ButtonGroup bgJenis;
    private JButton btBatal;
    private JButton btOk;
    private JLabel lbDetik;
    private JPanel pPilihan;
    private JPanel pTombol;
    private JRadioButton rbJendela;
    private JRadioButton rbLayarPenuh;
    private JSpinner spDetik;
}
