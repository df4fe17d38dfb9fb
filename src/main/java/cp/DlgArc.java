package cp;

public class DlgArc extends javax.swing.JDialog {
    public DlgArc(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
static javax.swing.JSpinner spAwal = new javax.swing.JSpinner(), spBusur = new javax.swing.JSpinner(); static javax.swing.JComboBox<String> cbTipe = new javax.swing.JComboBox<>(); static javax.swing.JLabel jLabel1 = new javax.swing.JLabel(), jLabel2 = new javax.swing.JLabel(), jLabel3 = new javax.swing.JLabel();
}
