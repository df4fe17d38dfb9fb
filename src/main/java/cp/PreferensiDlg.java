package cp;

public class PreferensiDlg extends javax.swing.JDialog {
    public PreferensiDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
boolean Ok = false; boolean bProxy; String sHTTP; int iPort; void init(boolean bProxy, String sHTTP, int iPort) {}
}
