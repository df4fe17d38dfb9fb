package cp;

public class DlgViewTxt extends javax.swing.JDialog {
    public DlgViewTxt(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
static javax.swing.JTextArea jTextArea1 = new javax.swing.JTextArea();
}
