package cp;

public class DlgTeks extends javax.swing.JDialog {
    public DlgTeks(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
static javax.swing.JTextPane tpTeks = new javax.swing.JTextPane(); static javax.swing.JComboBox<String> cmHuruf = new javax.swing.JComboBox<>(); static javax.swing.JSpinner spSize = new javax.swing.JSpinner(); static javax.swing.JToggleButton tbTebal = new javax.swing.JToggleButton(), tbMiring = new javax.swing.JToggleButton(), tbGarisBawah = new javax.swing.JToggleButton();
}
