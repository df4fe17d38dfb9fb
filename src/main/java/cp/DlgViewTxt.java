/*
 * Read-only, word-wrapped text viewer. Callers put the content into the static jTextArea1 before
 * showing the dialog, and Tutup just hides it so it can be shown again.
 */
package cp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows a hidden text message, read-only, in jTextArea1.
 */
@SuppressWarnings("serial")
public class DlgViewTxt extends javax.swing.JDialog {

    public DlgViewTxt(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        // 12 rows by 40 columns set the preferred size that pack() uses.
        jTextArea1 = new JTextArea(12, 40);
        jScrollPane1 = new JScrollPane(jTextArea1);
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnTutup = new JButton();

        setTitle(bundle.getString("PESANTERSEMBUNYI"));
        jTextArea1.setEditable(false);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        getContentPane().add(jScrollPane1, BorderLayout.CENTER);

        btnTutup.setText(bundle.getString("TUTUP"));
        btnTutup.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTutupActionPerformed(evt);
            }
        });
        jPanel1.add(btnTutup);
        getContentPane().add(jPanel1, BorderLayout.SOUTH);
        // Pressing Enter triggers Tutup, which closes the dialog.
        getRootPane().setDefaultButton(btnTutup);
        pack();
    }

    private void btnTutupActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnTutup;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Static, so each new DlgViewTxt replaces it, and callers write to the one built last.
     */
    static JTextArea jTextArea1;
}
