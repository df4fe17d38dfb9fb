/*
 * Edits the arc settings of the canvas in whichever internal frame is selected on Menu.desktopPane
 * when a control changes. Each control's listener writes one field of that PCitra (sarc1, sarc2 or
 * iarc) and repaints it, and the dialog keeps no copy of the values. The starting values reach the
 * canvas only once a control changes. OK just hides the dialog, with no undo, because every change
 * is already applied.
 */
package cp;

import java.awt.geom.Arc2D;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Start angle, extent and closure of the arc tool. Every change is shown at once on the canvas
 * of the selected frame.
 */
@SuppressWarnings("serial")
public class DlgArc extends javax.swing.JDialog {
    /** Arc2D closure of each entry of cbTipe. */
    private static final int[] TIPE = {Arc2D.OPEN, Arc2D.PIE, Arc2D.CHORD};

    public DlgArc(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        spAwal = new JSpinner();
        spBusur = new JSpinner();
        cbTipe = new JComboBox<>();
        btnOk = new JButton();

        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setTitle(bundle.getString("BUSUR"));

        jLabel1.setText(bundle.getString("SUDUTAWAL"));
        jLabel2.setText(bundle.getString("SUDUTBUSUR"));
        jLabel3.setText(bundle.getString("TIPE"));

        // Whole degrees from 0 to 360, starting at 90. The model is built from ints, so getValue()
        // holds an Integer, which is what the handlers cast to.
        spAwal.setModel(new SpinnerNumberModel(90, 0, 360, 1));
        spAwal.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spAwalStateChanged(evt);
            }
        });

        spBusur.setModel(new SpinnerNumberModel(90, 0, 360, 1));
        spBusur.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spBusurStateChanged(evt);
            }
        });

        // Entry order must match TIPE: index 0 is open, 1 is pie and 2 is chord, as
        // cbTipeActionPerformed reads them.
        cbTipe.setModel(new DefaultComboBoxModel<>(new String[]{bundle.getString("BUKA"), bundle.getString("PIE"), bundle.getString("CHORD")}));
        cbTipe.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbTipeActionPerformed(evt);
            }
        });

        btnOk.setText(bundle.getString("OK"));
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(spAwal, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(spBusur, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(cbTipe, 0, 120, Short.MAX_VALUE)))
            .addComponent(btnOk)
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1)
                .addComponent(spAwal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(spBusur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3)
                .addComponent(cbTipe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addComponent(btnOk)
        );

        pack();
    }

    private void spAwalStateChanged(javax.swing.event.ChangeEvent evt) {
        PCitra p = canvas();
        p.sarc1 = (Integer) spAwal.getValue();
        p.repaint();
    }

    private void spBusurStateChanged(javax.swing.event.ChangeEvent evt) {
        PCitra p = canvas();
        p.sarc2 = (Integer) spBusur.getValue();
        p.repaint();
    }

    private void cbTipeActionPerformed(java.awt.event.ActionEvent evt) {
        PCitra p = canvas();
        // Maps the combo index to its Arc2D closure constant through TIPE.
        p.iarc = TIPE[cbTipe.getSelectedIndex()];
        p.repaint();
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    /**
     * Looks up the frame on every call, so once another frame is selected, later changes go to
     * that frame. The selected frame must be a Citra. With no selected frame the cast gives null,
     * and reading p throws NullPointerException.
     */
    private PCitra canvas() {
        return ((Citra) Menu.desktopPane.getSelectedFrame()).p;
    }

    private JButton btnOk;
    /**
     * These static controls are reassigned by each new DlgArc, so the names refer to the controls
     * of the last dialog built.
     */
    static JComboBox<String> cbTipe;
    static JLabel jLabel1;
    static JLabel jLabel2;
    static JLabel jLabel3;
    static JSpinner spAwal;
    static JSpinner spBusur;
}
