package cp;

public class UbahSkalaDlg extends javax.swing.JDialog {
    public UbahSkalaDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
boolean Ok = false; boolean persen; int ip, w, h; void init(int w, int h) {}
}
