package cp;

public class SaturationDlg extends javax.swing.JDialog {
    public SaturationDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi; PCitra c; boolean klip; boolean Ok = false; void reset() {}
}
