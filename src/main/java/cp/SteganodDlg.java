package cp;

public class SteganodDlg extends javax.swing.JDialog {
    public SteganodDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
static javax.swing.JTabbedPane jTabbedPane1 = new javax.swing.JTabbedPane(); boolean Ok = false; byte[] s; String fn; int n;
}
