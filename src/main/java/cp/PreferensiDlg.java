/*
 * Modal proxy settings dialog. The caller calls init with the current values before showing it.
 * After it hides, the caller reads Ok, bProxy, sHTTP and iPort. The check box enables the host and
 * port fields, and OK checks the port only when the proxy is on. When the proxy is off, sHTTP and
 * iPort keep their earlier values and only bProxy changes.
 */
package cp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edit > Preferences: the HTTP proxy (bProxy, host sHTTP, port iPort) used for images dropped as
 * URLs. The port must be a number from 1 to 65535.
 */
@SuppressWarnings("serial")
public class PreferensiDlg extends javax.swing.JDialog {
    /**
     * true only after an accepted OK.
     */
    boolean Ok = false;
    boolean bProxy;
    String sHTTP;
    int iPort;

    public PreferensiDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /** Shows the current settings. */
    void init(boolean bProxy, String sHTTP, int iPort) {
        // Storing the given values first means Cancel, or OK with the proxy off, hands them back
        // unchanged.
        this.bProxy = bProxy;
        this.sHTTP = sHTTP;
        this.iPort = iPort;
        cbProxy.setSelected(bProxy);
        tfHTTP.setText(sHTTP);
        tfPort.setText(String.valueOf(iPort));
        // Calling with a null event works because the handler ignores it. It brings the fields'
        // enabled state in line with the check box, since setSelected fires no action event.
        cbProxyActionPerformed(null);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        pProxy = new JPanel(new BorderLayout(10, 5));
        cbProxy = new JCheckBox(bundle.getString("GUNAKANPROXY"));
        pLabel = new JPanel(new GridLayout(2, 1, 0, 5));
        lbHTTP = new JLabel(bundle.getString("HOSTPROXY"));
        lbPort = new JLabel(bundle.getString("PORT"));
        pIsian = new JPanel(new GridLayout(2, 1, 0, 5));
        tfHTTP = new JTextField(20);
        tfPort = new JTextField(6);
        pTombol = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("PREFERENSI"));
        // Each click of the check box enables or disables the host and port fields.
        cbProxy.addActionListener(this::cbProxyActionPerformed);
        pProxy.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        pProxy.add(cbProxy, BorderLayout.NORTH);
        pLabel.add(lbHTTP);
        pLabel.add(lbPort);
        pProxy.add(pLabel, BorderLayout.WEST);
        pIsian.add(tfHTTP);
        pIsian.add(tfPort);
        pProxy.add(pIsian, BorderLayout.CENTER);
        getContentPane().add(pProxy, BorderLayout.CENTER);

        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        pTombol.add(btOk);
        pTombol.add(btBatal);
        getContentPane().add(pTombol, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(btOk);
        pack();
    }

    private void cbProxyActionPerformed(java.awt.event.ActionEvent evt) {
        // Disabled fields keep their text, so turning the proxy back on shows the earlier values.
        tfHTTP.setEnabled(cbProxy.isSelected());
        tfPort.setEnabled(cbProxy.isSelected());
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbProxy.isSelected()) {
            // 0 lies outside 1..65535, so unparsable text fails the same range check below.
            int port = 0;
            try {
                port = Integer.parseInt(tfPort.getText().trim());
            } catch (NumberFormatException e) {
                // refused below, like a port out of range
            }
            // For example, "8080" is accepted, while "0", "70000" and "" are refused and the
            // dialog stays open.
            if (port < 1 || port > 65535) {
                ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
                JOptionPane.showMessageDialog(this, bundle.getString("PORTTIDAKSAH"), bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The host text is stored trimmed; no check is made on it.
            sHTTP = tfHTTP.getText().trim();
            iPort = port;
        }
        // Set only after the port check, so a refused port leaves bProxy as it was.
        bProxy = cbProxy.isSelected();
        Ok = true;
        setVisible(false);
    }

    /**
     * Leaves every setting as init set it.
     */
    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btBatal;
    private JButton btOk;
    private JCheckBox cbProxy;
    private JLabel lbHTTP;
    private JLabel lbPort;
    private JPanel pIsian;
    private JPanel pLabel;
    private JPanel pProxy;
    private JPanel pTombol;
    private JTextField tfHTTP;
    private JTextField tfPort;
}
