package cp;

public class PasswordDlg extends javax.swing.JDialog {
    public PasswordDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
boolean Ok = false; String s;
}
