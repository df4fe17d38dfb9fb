package cp;

public class GambarBaru extends javax.swing.JDialog {
    public GambarBaru(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
boolean Ok = false; int w = 640, h = 480;
}
