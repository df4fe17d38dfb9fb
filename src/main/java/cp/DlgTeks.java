/*
 * Edits the text-tool settings of the canvas in whichever internal frame is selected on
 * Menu.desktopPane when a control changes. Family, size, bold and italic all pass through
 * ubahHuruf, which rebuilds the whole canvas font from every control, so no setting is lost when
 * another one changes. Underline toggles and text edits only trigger a repaint. OK only hides the
 * dialog, with no undo, because changes are already applied.
 */
package cp;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text of the text tool and its font. Every change is shown at once on the canvas of the
 * selected frame, which draws the text from tpTeks and reads the underline from tbGarisBawah.
 */
@SuppressWarnings("serial")
public class DlgTeks extends javax.swing.JDialog {

    public DlgTeks(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        cmHuruf = new JComboBox<>();
        spSize = new JSpinner();
        tbTebal = new JToggleButton();
        tbMiring = new JToggleButton();
        tbGarisBawah = new JToggleButton();
        jScrollPane1 = new JScrollPane();
        tpTeks = new JTextPane();
        btnOk = new JButton();

        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setTitle(bundle.getString("HURUF"));

        // Font family names installed on this machine. The first entry is selected at start, but
        // nothing reaches the canvas until a control changes.
        cmHuruf.setModel(new DefaultComboBoxModel<>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
        cmHuruf.setToolTipText(bundle.getString("HURUF"));
        cmHuruf.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmHurufActionPerformed(evt);
            }
        });

        // Point size from 1 to 500, starting at 12. The model is built from ints, so ubahHuruf can
        // cast getValue() to Integer.
        spSize.setModel(new SpinnerNumberModel(12, 1, 500, 1));
        spSize.setToolTipText(bundle.getString("UKURAN"));
        spSize.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spSizeStateChanged(evt);
            }
        });

        // Item events also come when PCitra clears the toggles for a new text box.
        tbTebal.setFont(tbTebal.getFont().deriveFont(Font.BOLD));
        tbTebal.setText("B");
        tbTebal.setToolTipText(bundle.getString("TEBAL"));
        tbTebal.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tbTebalItemStateChanged(evt);
            }
        });

        tbMiring.setFont(tbMiring.getFont().deriveFont(Font.ITALIC));
        tbMiring.setText("I");
        tbMiring.setToolTipText(bundle.getString("MIRING"));
        tbMiring.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tbMiringItemStateChanged(evt);
            }
        });

        tbGarisBawah.setText("U");
        tbGarisBawah.setToolTipText(bundle.getString("GARISBAWAH"));
        tbGarisBawah.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tbGarisBawahItemStateChanged(evt);
            }
        });

        // Only inserts and removals repaint: the canvas itself sets the underline attribute on
        // the text while it paints, and a repaint for that change would paint again for ever.
        tpTeks.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent evt) {
                tpTeksChanged(evt);
            }

            @Override
            public void removeUpdate(DocumentEvent evt) {
                tpTeksChanged(evt);
            }

            @Override
            public void changedUpdate(DocumentEvent evt) {
            }
        });
        jScrollPane1.setViewportView(tpTeks);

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
                .addComponent(cmHuruf, 0, 180, Short.MAX_VALUE)
                .addComponent(spSize, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addComponent(tbTebal)
                .addComponent(tbMiring)
                .addComponent(tbGarisBawah))
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
            .addComponent(btnOk)
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(cmHuruf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(spSize, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(tbTebal)
                .addComponent(tbMiring)
                .addComponent(tbGarisBawah))
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
            .addComponent(btnOk)
        );

        pack();
    }

    private void cmHurufActionPerformed(java.awt.event.ActionEvent evt) {
        // Every font control goes through the same rebuild, so family, size, bold and italic
        // always reach the canvas together.
        ubahHuruf();
    }

    private void spSizeStateChanged(javax.swing.event.ChangeEvent evt) {
        ubahHuruf();
    }

    private void tbTebalItemStateChanged(java.awt.event.ItemEvent evt) {
        ubahHuruf();
    }

    private void tbMiringItemStateChanged(java.awt.event.ItemEvent evt) {
        ubahHuruf();
    }

    private void tbGarisBawahItemStateChanged(java.awt.event.ItemEvent evt) {
        // No font is rebuilt, because underline is not part of styleChoice; only a repaint is
        // needed.
        canvas().repaint();
    }

    private void tpTeksChanged(DocumentEvent evt) {
        canvas().repaint();
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    /** Gives the canvas the family, size, bold and italic of the controls. */
    private void ubahHuruf() {
        PCitra p = canvas();
        // Style bits are ORed together: bold and italic give Font.BOLD | Font.ITALIC, which is 3,
        // and neither gives 0, which is Font.PLAIN.
        p.styleChoice = (tbTebal.isSelected() ? Font.BOLD : 0) | (tbMiring.isSelected() ? Font.ITALIC : 0);
        p.sizeChoice = (Integer) spSize.getValue();
        // Style and size are stored on the canvas in their own fields as well as inside the font
        // it is given.
        p.setFont(new Font((String) cmHuruf.getSelectedItem(), p.styleChoice, p.sizeChoice));
        p.repaint();
    }

    /**
     * Looks up the frame on each call. The selected frame must be a Citra, or the cast or the read
     * of p fails.
     */
    private PCitra canvas() {
        return ((Citra) Menu.desktopPane.getSelectedFrame()).p;
    }

    private JButton btnOk;
    /**
     * Static, so code without a reference to the dialog can reach these controls. Each new DlgTeks
     * reassigns them.
     */
    static JComboBox<String> cmHuruf;
    private JScrollPane jScrollPane1;
    static JSpinner spSize;
    static JToggleButton tbGarisBawah;
    static JToggleButton tbMiring;
    static JToggleButton tbTebal;
    static JTextPane tpTeks;
}
