package cp;

public class PuzzleDlg extends javax.swing.JDialog {
    public PuzzleDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi; PCitra c; boolean klip; boolean Ok = false;
}
