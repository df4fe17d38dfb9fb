/*
 * Modal password prompt. The caller shows it and, once it hides, reads Ok and s. OK stores s only
 * when the field is not empty. Cancel and closing the window hide the dialog without touching
 * either field.
 */
package cp;

import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JOptionPane;

/**
 * Asks for the password of Image > Encrypt and Decrypt; Menu sets the title. An empty password
 * is refused.
 */
@SuppressWarnings("serial")
public class PasswordDlg extends javax.swing.JDialog {
    /**
     * true only after a non-empty password was accepted.
     */
    boolean Ok = false;
    String s; //the password

    public PasswordDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        jLabel1 = new javax.swing.JLabel(bundle.getString("KATASANDI"));
        pfSandi = new javax.swing.JPasswordField(20);
        btnOk = new javax.swing.JButton(bundle.getString("OK"));
        btnBatal = new javax.swing.JButton(bundle.getString("BATAL"));

        // Closing hides the dialog rather than disposing of it, so the caller can still read Ok
        // and s.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setResizable(false);
        btnOk.addActionListener(this::btnOkActionPerformed);
        btnBatal.addActionListener(this::btnBatalActionPerformed);
        // Pressing Enter in the password field triggers OK.
        getRootPane().setDefaultButton(btnOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Linking the sizes gives both buttons the larger of their preferred sizes.
        layout.linkSize(btnOk, btnBatal);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addComponent(pfSandi))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnOk)
                        .addComponent(btnBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(pfSandi))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnOk)
                        .addComponent(btnBatal)));
        pack();
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        // getPassword returns a new char array each call. Nothing is trimmed, so a password made
        // only of spaces passes.
        if (pfSandi.getPassword().length == 0) {
            ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
            JOptionPane.showMessageDialog(this, bundle.getString("KATASANDIKOSONG"),
                    bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
            // The dialog stays visible so the user can type a password.
            return;
        }
        s = new String(pfSandi.getPassword());
        Ok = true;
        setVisible(false);
    }

    /**
     * Leaves s and Ok as they were.
     */
    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private javax.swing.JButton btnBatal;
    private javax.swing.JButton btnOk;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPasswordField pfSandi;
}
