package cp;

public class KemiriganDlg extends javax.swing.JDialog {
    public KemiriganDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi, img; PCitra c; boolean klip; boolean Ok = false;
}
