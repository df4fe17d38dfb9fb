/*
 * Colour chooser preview that shows the foreground swatch pDepan inside the background panel
 * pLatar. The two panels' own colours hold the state. Each colour change in the chooser's
 * selection model goes to the panel whose toggle is selected. Pressing a toggle loads that panel's
 * colour into the chooser, so the chooser always edits the chosen one. The caller can set the
 * starting background with setTextBackground, and afterwards reads both colours and isSelected.
 */
package cp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Preview panel of the colour chooser: a swatch of the foreground colour on the background colour.
 * The toggles choose which of the two the chooser's colour changes. It is also the chooser
 * dialog's OK listener: isSelected() is true once OK was pressed.
 */
@SuppressWarnings("serial")
public class PreviewPanel extends JPanel implements ActionListener {
    private final JColorChooser clr;
    /**
     * Set by actionPerformed and never cleared in this class.
     */
    private boolean selected = false;

    public PreviewPanel(JColorChooser c) {
        clr = c;
        initComponents();
        // The foreground starts at the chooser's current colour, matching tbDepan being selected
        // at first.
        pDepan.setBackground(c.getColor());
        // The listener is added after initComponents because clrStateChanged needs pDepan and
        // pLatar to exist.
        c.getSelectionModel().addChangeListener(this::clrStateChanged);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        pPilih = new JPanel(new GridLayout(2, 1, 0, 5));
        tbDepan = new JToggleButton(bundle.getString("WARNADEPAN"), true);
        tbLatar = new JToggleButton(bundle.getString("WARNALATAR"));
        // The ButtonGroup makes the two toggles exclusive; tbDepan starts selected.
        bgPilih = new ButtonGroup();
        pLatar = new JPanel(new BorderLayout());
        pDepan = new JPanel();

        setLayout(new BorderLayout(10, 0));
        bgPilih.add(tbDepan);
        bgPilih.add(tbLatar);
        tbDepan.addActionListener(this::tbDepanActionPerformed);
        tbLatar.addActionListener(this::tbLatarActionPerformed);
        pPilih.add(tbDepan);
        pPilih.add(tbLatar);
        add(pPilih, BorderLayout.WEST);

        pLatar.setBackground(Color.WHITE);
        // The empty 12/40 border inside the etched one leaves a margin of background colour around
        // the foreground swatch.
        pLatar.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(12, 40, 12, 40)));
        pLatar.setPreferredSize(new Dimension(160, 60));
        pDepan.setBorder(BorderFactory.createEtchedBorder());
        pLatar.add(pDepan, BorderLayout.CENTER);
        add(pLatar, BorderLayout.CENTER);
    }

    private void clrStateChanged(javax.swing.event.ChangeEvent evt) {
        // The selected toggle decides which swatch takes the chooser's new colour.
        if (tbDepan.isSelected()) {
            pDepan.setBackground(clr.getColor());
        } else {
            pLatar.setBackground(clr.getColor());
        }
    }

    private void tbDepanActionPerformed(ActionEvent evt) {
        // Any change event this setColor fires only writes the same colour back to pDepan through
        // clrStateChanged.
        clr.setColor(pDepan.getBackground());
    }

    private void tbLatarActionPerformed(ActionEvent evt) {
        clr.setColor(pLatar.getBackground());
    }

    /**
     * Only the swatch changes; the chooser shows this colour once tbLatar is pressed.
     */
    public void setTextBackground(Color c) {
        pLatar.setBackground(c);
    }

    public Color getTextBackground() {
        return pLatar.getBackground();
    }

    /**
     * The foreground colour is held as the background of the inner panel.
     */
    public Color getTextForeground() {
        return pDepan.getBackground();
    }

    public boolean isSelected() {
        return selected;
    }

    /** OK of the chooser dialog. */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The event is ignored; only the fact that OK fired is recorded.
        selected = true;
    }

    private ButtonGroup bgPilih;
    private JPanel pDepan;
    private JPanel pLatar;
    private JPanel pPilih;
    private JToggleButton tbDepan;
    private JToggleButton tbLatar;
}
