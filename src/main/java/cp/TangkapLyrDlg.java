package cp;

public class TangkapLyrDlg extends javax.swing.JDialog {
    public TangkapLyrDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
boolean Ok = false; int detik; boolean fullscreen = true;
}
