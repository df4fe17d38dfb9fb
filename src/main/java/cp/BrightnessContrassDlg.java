package cp;

public class BrightnessContrassDlg extends javax.swing.JDialog {
    public BrightnessContrassDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
java.awt.image.BufferedImage bi; PCitra c; boolean klip; boolean Ok = false; void reset() {}
}
