package cp;

public class ColorBalanceDlg extends javax.swing.JDialog {
    public ColorBalanceDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi; PCitra c; boolean klip; boolean Ok = false; void reset() {}
}
