package cp;

public class PosterizeDlg extends javax.swing.JDialog {
    public PosterizeDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi; PCitra c; boolean klip; boolean Ok = false; void reset() {}
}
